/* Stand-in: Kotlin's ApiVersion holder under its minified name; a is the Android SDK version, null off Android. */
package O2;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;

    private a_2() {
    }
}
