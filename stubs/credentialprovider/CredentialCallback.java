package credentialprovider;

import android.os.OutcomeReceiver;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

/**
 * The library CredentialProviderService's receiver that hands the Jetpack response or error on to the framework's
 * callback: kind 1 for begin-get, 0 for begin-create. androidx.credentials (the real AAR, unpacked by the pom) under renamed names. The choice for this library: a
 * stand-in extends the real class where it is open and wraps it (field real) where it is final; CredentialCallback
 * hands the real responses to the framework through the library's own converters.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CredentialCallback {
    private final OutcomeReceiver callback;
    private final int kind;

    public CredentialCallback(OutcomeReceiver callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onResult(Object response) {
        if (kind == 1) {
            callback.onResult(BeginGetCredentialUtil.Companion.convertToFrameworkResponse(((GetCredentialResponse) response).real));
        } else {
            callback.onResult(BeginCreateCredentialUtil.Companion.convertToFrameworkResponse(((BeginCreateCredentialResponse) response).real));
        }
    }

    public void onError(Exception error) {
        if (kind == 1) {
            androidx.credentials.exceptions.GetCredentialException e = (androidx.credentials.exceptions.GetCredentialException) error;
            callback.onError(new android.credentials.GetCredentialException(e.getType(), text(e.getErrorMessage())));
        } else {
            androidx.credentials.exceptions.CreateCredentialException e = (androidx.credentials.exceptions.CreateCredentialException) error;
            callback.onError(new android.credentials.CreateCredentialException(e.getType(), text(e.getErrorMessage())));
        }
    }

    private static String text(CharSequence message) {
        return message == null ? null : message.toString();
    }
}
