package crypto.sphincs;

import I3.e_2;

import U4.d_2;

import i4.h_2;
import i4.i_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import o3.p_2;

import w0.c_2;

/**
 * All fields are transient, so default Java serialization keeps none of the key material or
 * parameters.
 */
public final class SphincsPublicKey implements PublicKey, Key {
    public transient p_2 params;
    public transient z4.b_2 keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) obj;
            if (this.params.n(other.params) && Arrays.equals(d_2.b(this.keyInfo.f), d_2.b(other.keyInfo.f))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Uses one encoding path when keyInfo.e is set. Otherwise it assembles the structure
            // here from params and the raw key bytes.
            return (this.keyInfo.e != null ? c_2.w(this.keyInfo) : new e_2(new I3.a_2(h_2.b, new i_2(new I3.a_2(this.params))), d_2.b(this.keyInfo.f))).getEncoded();
        } catch (IOException exception) {
            // Callers must handle null, because an encoding failure is not rethrown.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int paramsHash = d_2.h(this.params.d);
        // Result is keyBytesHash * 37 + paramsHash.
        return d_2.h(d_2.b(this.keyInfo.f)) * 37 + paramsHash;
    }
}
