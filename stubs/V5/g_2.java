package V5;

/** Kotlin stdlib's static helpers under the minified holder V5.g_2, handing on to the real kotlin-stdlib. */
public final class g_2 {
    /** closeFinally */
    public static void x(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
