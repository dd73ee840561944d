/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.datatype;

public final class Pkcs11InitializeArgs {
    private final boolean osLockingOk;

    private Pkcs11InitializeArgs(boolean osLockingOk) {
        this.osLockingOk = osLockingOk;
    }

    public boolean isOsLockingOk() {
        return osLockingOk;
    }

    public static final class Builder {
        private boolean osLockingOk;

        public Builder setOsLockingOk(boolean osLockingOk) {
            this.osLockingOk = osLockingOk;
            return this;
        }

        public Pkcs11InitializeArgs build() {
            return new Pkcs11InitializeArgs(osLockingOk);
        }
    }
}
