/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.datatype;

import ru.ralvitor.pkcs11wrapper.lowlevel.datatype.CkVersion;

public final class Pkcs11Version implements CkVersion {
    private final byte major;
    private final byte minor;

    public Pkcs11Version(int major, int minor) {
        this.major = (byte) major;
        this.minor = (byte) minor;
    }

    @Override
    public byte getMajor() {
        return major;
    }

    @Override
    public byte getMinor() {
        return minor;
    }

    @Override
    public String toString() {
        return (major & 0xFF) + "." + (minor & 0xFF);
    }
}
