package packages;

import android.content.pm.SigningInfo;
import androidx.credentials.provider.CallingAppInfo;

/**
 * androidx.credentials.provider.CallingAppInfo under a renamed name, as the credential holders keep it (it is final in
 * the library, so this wraps it); caller.CallerPackageInfo, the name the activity builds it under, is its subtype.
 * Choice for this library: see credentialprovider.CredentialCallback.
 */
public class PackageInfo {
    public final CallingAppInfo real;
    public final String packageName;
    public final SigningInfo signingInfo;

    public PackageInfo(String packageName, SigningInfo signingInfo) {
        this.real = new CallingAppInfo(packageName, signingInfo);
        this.packageName = packageName;
        this.signingInfo = signingInfo;
    }
}
