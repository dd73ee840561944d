/* The app's R8-merged Compose restart block under the minified name P0.a_2: the title row composed again. */
package P0;

public final class a_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String title;
    private final int changed;

    public a_2(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.UiComponents.TitleText(title, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
