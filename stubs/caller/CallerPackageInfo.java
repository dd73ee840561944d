package caller;

import android.content.pm.SigningInfo;
import androidx.credentials.provider.CallingAppInfo;

/**
 * androidx.credentials.provider.CallingAppInfo. androidx.credentials (the real AAR) under a renamed name; the choice for this library (see
 * credentialprovider.CredentialCallback): extend the real class where it is open, wrap it (field real) where it is final.
 */
public final class CallerPackageInfo {
    public final CallingAppInfo real;
    public final String packageName;
    public final SigningInfo signingInfo;

    public CallerPackageInfo(String packageName, SigningInfo signingInfo) {
        this.real = new CallingAppInfo(packageName, signingInfo);
        this.packageName = packageName;
        this.signingInfo = signingInfo;
    }
}
