/* The app's R8-merged Compose restart block: the title row (UiComponents.TitleText) composed again. */
package app.password;

public final class TitleTextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String title;
    private final int changed;

    public TitleTextRestart(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.password.UiComponents.TitleText(title, (U.r_2) composer, runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
