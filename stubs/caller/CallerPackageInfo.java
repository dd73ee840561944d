package caller;

import android.content.pm.SigningInfo;

import packages.PackageInfo;

/** androidx.credentials.provider.CallingAppInfo under the name the activity builds it under; PackageInfo carries it. */
public final class CallerPackageInfo extends PackageInfo {
    public CallerPackageInfo(String packageName, SigningInfo signingInfo) {
        super(packageName, signingInfo);
    }
}
