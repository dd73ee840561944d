package X2;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io.CloseableKt under the minified name X2.a_2, calling the real one. One member per block. */
public final class a_2 {
    /** closeFinally */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
