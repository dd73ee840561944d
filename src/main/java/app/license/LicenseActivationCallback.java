package app.license;

import app.device.TokenInfo;

/** The licence file picker's result (kind 4): a chosen file goes with the token's serial to onLicenseActivateClick. */
public final class LicenseActivationCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function2 onLicenseActivateClick;
    private final TokenInfo token;

    public LicenseActivationCallback(int kind, kotlin.jvm.functions.Function2 onLicenseActivateClick, TokenInfo token) {
        this.onLicenseActivateClick = onLicenseActivateClick;
        this.token = token;
    }

    @Override
    public Object invoke(Object uri) {
        if (uri != null) {
            onLicenseActivateClick.invoke(token.getSerial(), uri);
        }
        return F2.p_2.a;
    }
}
