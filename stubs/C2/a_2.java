/* Stand-in: koin-android's MissingAndroidContextException under its minified name (the second argument is R8's). */
package C2;

public final class a_2 extends RuntimeException {
    public a_2(String message, int unused) {
        super(message);
    }
}
