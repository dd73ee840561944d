package app.password;

/** Composable singletons of the master-password settings page; createButtonContent is the create button's content (its label's string is not in the tree). */
public final class MasterPasswordSettingsSingletons {
    public static final c0.d_2 createButtonContent = new c0.d_2(-1527180420, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    private MasterPasswordSettingsSingletons() {
    }
}
