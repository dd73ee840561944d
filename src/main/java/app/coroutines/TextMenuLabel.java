/*
 * A composable two-argument function that returns the string a.a_2.T looks up for an
 * android.R.string id chosen by kind: 1 cut, 2 copy, 3 paste, 4 select all. The lookup runs
 * between composer.V and p(false).
 */
package app.coroutines;

public final class TextMenuLabel extends V2.l_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public TextMenuLabel(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.r_2 composer = (U.r_2) obj;
        ((Number) obj2).intValue();
        int resId;
        composer.V(-1451087197);
        switch (this.kind) {
            case 1:
                resId = android.R.string.cut;
                break;
            case 2:
                resId = android.R.string.copy;
                break;
            case 3:
                resId = android.R.string.paste;
                break;
            case 4:
                resId = android.R.string.selectAll;
                break;
            default:
                // Any other kind, including 0, raises NullPointerException through throw null
                // after V has run, so p(false) is never reached.
                throw null;
        }
        String resStr = a.a_2.T(resId, composer);
        composer.p(false);
        return resStr;
    }
}
