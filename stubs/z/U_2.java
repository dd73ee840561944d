/* Stand-in: foundation-layout's rowMeasurePolicy under its minified holder: nothing is measured. */
package z;

public final class U_2 {
    private U_2() {
    }

    public static V_2 a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new V_2();
    }
}
