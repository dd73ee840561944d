package security.picnic;

import U4.d_2;

import a.a_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import o3.x_2;

/**
 * Two keys are equal when the byte arrays derived from keyInfo.f match. hashCode uses the same
 * array, so equal keys hash alike.
 */
public final class PicnicPrivateKey implements PrivateKey, Key {
    public transient v4.b_2 keyInfo;
    public transient x_2 encoder;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof PicnicPrivateKey) {
            PicnicPrivateKey otherKey = (PicnicPrivateKey) obj;
            return Arrays.equals(d_2.b(keyInfo.f),
                d_2.b(otherKey.keyInfo.f));
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "Picnic";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails with IOException.
            return a_2.s(keyInfo, encoder).getEncoded();
        } catch (IOException ignored) {
        }

        return null;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return d_2.h(d_2.b(keyInfo.f));
    }
}
