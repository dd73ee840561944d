package app.password;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** R8-merged app helpers: hashPassword is the master-password hash, Button the app's filled button, awaitEachGesture Compose foundation's. */
public final class PasswordHashAndUiHelpers {
    /** SHA-256 of the password's UTF-8 bytes. */
    public static byte[] hashPassword(String password) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's button: its content, in a row scope, runs nothing itself; onClick is the click (nothing is drawn, nothing clicks). */
    public static void Button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
            Object content, U.r_2 composer, int changed, int defaults) {
        composer.X(650121315);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        composer.r();
    }

    /** Compose foundation's awaitEachGesture (merged here), on the one Compose stand-in. */
    @SuppressWarnings("unchecked")
    public static Object awaitEachGesture(Object scope, Object block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(
                (androidx.compose.ui.input.pointer.PointerInputScope) scope, (kotlin.jvm.functions.Function2) block, continuation);
    }
}
