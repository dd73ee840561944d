/*
 * PKCS#11 module type whose behaviour comes wholly from Pkcs11BaseModule; it only passes the API,
 * the high-level factory and the attribute factory to the base constructor.
 */
package token.pkcs11;

import ru.ralvitor.pkcs11wrapper.attribute.IPkcs11AttributeFactory;
import ru.ralvitor.pkcs11wrapper.main.IPkcs11Api;
import ru.ralvitor.pkcs11wrapper.main.IPkcs11HighLevelFactory;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11BaseModule;

public final class TokenModule extends Pkcs11BaseModule {
    public TokenModule(IPkcs11Api iPkcs11Api, IPkcs11HighLevelFactory iPkcs11HighLevelFactory,
    IPkcs11AttributeFactory iPkcs11AttributeFactory) {
        super(iPkcs11Api, iPkcs11HighLevelFactory, iPkcs11AttributeFactory);
    }
}
