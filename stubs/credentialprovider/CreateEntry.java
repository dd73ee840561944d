package credentialprovider;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

/**
 * androidx.credentials.provider.CreateEntry. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
public final class CreateEntry {
    public final androidx.credentials.provider.CreateEntry real;

    public CreateEntry(CharSequence accountName, PendingIntent pendingIntent, Icon icon) {
        real = new androidx.credentials.provider.CreateEntry.Builder(accountName, pendingIntent).setIcon(icon).build();
    }
}
