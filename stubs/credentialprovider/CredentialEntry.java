package credentialprovider;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import androidx.credentials.provider.PublicKeyCredentialEntry;

/**
 * androidx.credentials.provider.PublicKeyCredentialEntry. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class CredentialEntry {
    public final PublicKeyCredentialEntry real;

    public CredentialEntry(Context context, CharSequence username, PendingIntent pendingIntent,
            PublicKeyCredentialOption option, CharSequence displayName, Icon icon) {
        real = new PublicKeyCredentialEntry(context, username, pendingIntent, option.real, displayName, null, icon, false, false);
    }
}
