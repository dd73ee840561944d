/* Stand-in for the token maker's PKCS#11 wrapper (not available): a small software token, see soft/SoftToken. */
package ru.ralvitor.pkcs11wrapper.main;

import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ReturnValue;

public class Pkcs11Exception extends RuntimeException {
    private final Pkcs11ReturnValue code;

    public Pkcs11Exception(Pkcs11ReturnValue code) {
        super(code.name());
        this.code = code;
    }

    public Pkcs11ReturnValue getCode() {
        return code;
    }
}
