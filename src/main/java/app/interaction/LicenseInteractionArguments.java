/*
 * Arguments for the IMPORT_LICENSE action, carrying a token serial and the raw license bytes.
 */
package app.interaction;

import app.model.InteractionAction;
import app.text.FormatUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseInteractionArguments implements InteractionArguments {

    public final String tokenSerial;
    public final byte[] license;

    public LicenseInteractionArguments(byte[] licenseBytes, String tokenSerial) {
        this.tokenSerial = tokenSerial;
        this.license = licenseBytes;
    }

    @Override
    public final InteractionAction getAction() {
        return InteractionAction.IMPORT_LICENSE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LicenseInteractionArguments) {
                LicenseInteractionArguments other = (LicenseInteractionArguments) obj;
                if (Intrinsics.areEqual(this.tokenSerial, other.tokenSerial) && this.license.equals(other.license)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The action's hash is multiplied by 31, the serial's hash is added and the sum is
        // multiplied by 31 again, then the license content hash is added. The license part is
        // Arrays.hashCode: for bytes {1, 2} it is 31*(31*1+1)+2 = 994.
        int result = InteractionAction.IMPORT_LICENSE.hashCode() * 31;
        // tokenSerial.hashCode() is called directly, so a null serial throws here.
        int tokenHash = (result + this.tokenSerial.hashCode()) * 31;
        int licenseHash = Arrays.hashCode(this.license);
        return tokenHash + licenseHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LicenseInteractionArguments(action=");
        sb.append(InteractionAction.IMPORT_LICENSE);
        sb.append(", tokenSerial=");
        sb.append(this.tokenSerial);
        sb.append(", license=");
        // Arrays.toString prints the bytes as a list, for example "[1, 2]", and the text is closed
        // with ")".
        String licenseStr = Arrays.toString(this.license);
        return FormatUtils.appendWithSuffix(sb, licenseStr, ")");
    }
}
