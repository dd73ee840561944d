package app.password;

/** Button contents by kind; kind 0 is a text button's label (in the button's row scope). */
public final class ButtonContents implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final String text;
    private final int kind;

    public ButtonContents(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        R.p2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
