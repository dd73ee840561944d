/* Stand-in: foundation-layout's Box under its minified holder: a is an empty Box (nothing is drawn), e its measure policy. */
package z;

public final class p_2 {
    private p_2() {
    }

    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
    }

    public static C0.M e(Object alignment, boolean propagateMinConstraints) {
        return new C0.M() {
        };
    }
}
