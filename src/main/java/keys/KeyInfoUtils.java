package keys;

import ru.ralvitor.pass.protobuf.KeyInfo;

/** Key-info helpers. */
public final class KeyInfoUtils {
    /** The passkey's CKA_ID on the token, which is also its credential id. */
    public static byte[] ckaIdBytes(KeyInfo keyInfo) {
        return keyInfo.getCkaId().toByteArray();
    }
}
