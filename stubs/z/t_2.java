/* Stand-in: foundation-layout's columnMeasurePolicy under its minified holder: nothing is measured. */
package z;

public final class t_2 {
    private t_2() {
    }

    public static u_2 a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new u_2();
    }
}
