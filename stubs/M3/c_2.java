package M3;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSTypedData;
import org.bouncycastle.cms.SignerInformationStore;

/**
 * Stand-in: BouncyCastle's CMSSignedData under its minified name, on the real bcpkix-jdk18on
 * (BouncyCastle choice: see X4.c_2). The signer store and the content are BouncyCastle's own objects.
 */
public class c_2 extends CMSSignedData {
    /** The encapsulated content, null when detached. */
    public final CMSTypedData f_2;

    public c_2(byte[] encoded) throws CMSException {
        super(encoded);
        f_2 = getSignedContent();
    }

    public SignerInformationStore a() {
        return getSignerInfos();
    }
}
