/*
 * Stand-in for the token maker's PKCS#11 wrapper and the hardware token behind it (neither is available): a small
 * software token. One slot holding one token (serial "0000ABCD", decimal 43981; user PIN "12345678", 10 tries), its
 * objects with attributes, login with a retry counter, EC P-256 key pairs, SHA-256 and ECDSA through the JDK, and the
 * PKCS#11 return codes as Pkcs11Exception. removeToken/insertToken raise slot events, as pulling and plugging would.
 */
package ru.ralvitor.pkcs11wrapper.soft;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import ru.ralvitor.pkcs11wrapper.attribute.Pkcs11Attribute;
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.IPkcs11MechanismType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11KeyType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11MechanismType;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ObjectClass;
import ru.ralvitor.pkcs11wrapper.constant.standard.Pkcs11ReturnValue;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11KeyPair;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11TokenInfo;
import ru.ralvitor.pkcs11wrapper.datatype.Pkcs11Version;
import ru.ralvitor.pkcs11wrapper.main.IPkcs11Api;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Exception;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Slot;
import ru.ralvitor.pkcs11wrapper.main.Pkcs11Token;
import ru.ralvitor.pkcs11wrapper.mechanism.Pkcs11Mechanism;
import ru.ralvitor.pkcs11wrapper.object.Pkcs11Object;
import ru.ralvitor.pkcs11wrapper.object.data.Pkcs11DataObject;
import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPrivateKeyObject;
import ru.ralvitor.pkcs11wrapper.object.key.Pkcs11EcPublicKeyObject;
import ru.ralvitor.pkcs11wrapper.ralvitor.constant.RtPkcs11AttributeType;
import ru.ralvitor.pkcs11wrapper.ralvitor.constant.RtPkcs11HardwareFeatureType;
import ru.ralvitor.pkcs11wrapper.ralvitor.datatype.TokenInfoExtended;
import ru.ralvitor.pkcs11wrapper.ralvitor.main.RtPkcs11Token;

public class SoftToken implements IPkcs11Api {
    public static final String SLOT_DESCRIPTION = "Software token slot";
    public static final String MANUFACTURER = "Software token";
    public static final List<IPkcs11MechanismType> MECHANISMS = List.of(
            Pkcs11MechanismType.CKM_SHA256, Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN, Pkcs11MechanismType.CKM_ECDSA);
    /** DER OID 1.2.840.10045.3.1.7, the P-256 curve. */
    private static final byte[] P256 = {6, 8, 42, -122, 72, -50, 61, 3, 1, 7};
    private static final long TOTAL_MEMORY = 65536;
    private static final int MAX_RETRIES = 10;
    private static final Object FINALIZED = new Object();

    public final String serialHex;
    private final String userPin;
    private final Pkcs11Slot slot = new Pkcs11Slot(this);
    private final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final Map<Long, Map<Long, Object>> objects = new LinkedHashMap<>();
    private final Map<Long, PrivateKey> keys = new HashMap<>();
    private long nextHandle = 1;
    private long insertions;
    private RtPkcs11Token token;
    private boolean initialized;
    private boolean present;
    private boolean loggedIn;
    private int retriesLeft = MAX_RETRIES;

    public SoftToken() {
        this("0000ABCD", "12345678");
    }

    public SoftToken(String serialHex, String userPin) {
        this.serialHex = serialHex;
        this.userPin = userPin;
        Map<Long, Object> info = new HashMap<>();
        info.put(Pkcs11AttributeType.CKA_CLASS.getAsLong(), Pkcs11ObjectClass.CKO_HW_FEATURE.getAsLong());
        info.put(Pkcs11AttributeType.CKA_HW_FEATURE_TYPE.getAsLong(), RtPkcs11HardwareFeatureType.CKH_VENDOR_TOKEN_INFO.getAsLong());
        info.put(RtPkcs11AttributeType.CKA_VENDOR_CURRENT_TOKEN_INTERFACE.getAsLong(), 8L);
        info.put(RtPkcs11AttributeType.CKA_VENDOR_SUPPORTED_TOKEN_INTERFACE.getAsLong(), 8L);
        info.put(RtPkcs11AttributeType.CKA_VENDOR_MODEL_NAME.getAsLong(), "Software token");
        objects.put(nextHandle++, info);
        present = true;
        token = new RtPkcs11Token(this, ++insertions);
    }

    // ---- the slot and its events

    public synchronized void initialize() {
        if (initialized) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_CRYPTOKI_ALREADY_INITIALIZED);
        initialized = true;
        events.clear();
    }

    /** Ends the library; a thread waiting for a slot event gets CKR_CRYPTOKI_NOT_INITIALIZED. */
    public synchronized void finalizeLibrary() {
        requireInitialized();
        initialized = false;
        loggedIn = false;
        events.add(FINALIZED);
    }

    public Pkcs11Slot waitForSlotEvent(boolean dontBlock) {
        requireInitialized();
        Object event;
        try {
            event = dontBlock ? events.poll() : events.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (event == FINALIZED) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_CRYPTOKI_NOT_INITIALIZED);
        return event == null ? null : slot;
    }

    public synchronized List<Pkcs11Slot> getSlotList(boolean tokenPresent) {
        requireInitialized();
        return present || !tokenPresent ? List.of(slot) : List.of();
    }

    public synchronized void removeToken() {
        present = false;
        loggedIn = false;
        if (initialized) events.add(slot);
    }

    public synchronized void insertToken() {
        present = true;
        token = new RtPkcs11Token(this, ++insertions);
        if (initialized) events.add(slot);
    }

    public synchronized boolean isTokenPresent() {
        return present;
    }

    public synchronized RtPkcs11Token currentToken() {
        return token;
    }

    /** Any call to a token needs the library up and that very token in the slot. */
    public synchronized void check(Pkcs11Token caller) {
        requireInitialized();
        if (!present || caller.getTokenId() != token.getTokenId()) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_TOKEN_NOT_PRESENT);
        }
    }

    private void requireInitialized() {
        if (!initialized) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_CRYPTOKI_NOT_INITIALIZED);
    }

    // ---- token info and login

    public synchronized Pkcs11TokenInfo tokenInfo() {
        // Free memory is only an estimate here: the total is fixed, and each stored value counts
        // its byte length, its UTF-8 length or 8 for anything else, while a real token reports its
        // own figures.
        long used = 0;
        for (Map<Long, Object> object : objects.values()) {
            for (Object value : object.values()) {
                used += value instanceof byte[] ? ((byte[]) value).length
                        : value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8).length : 8;
            }
        }
        return new Pkcs11TokenInfo("Passkeys", "Software token", String.format("%-16s", serialHex), TOTAL_MEMORY,
                TOTAL_MEMORY - used, new Pkcs11Version(1, 0), new Pkcs11Version(1, 0));
    }

    /**
     * Token type and flags are fixed here; only the retry count follows the token's state.
     */
    public synchronized TokenInfoExtended tokenInfoExtended() {
        return new TokenInfoExtended(1, 0, retriesLeft);
    }

    public synchronized void login(String pin) {
        if (retriesLeft == 0) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_PIN_LOCKED);
        if (loggedIn) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_USER_ALREADY_LOGGED_IN);
        if (pin == null || pin.length() < 4 || pin.length() > 32) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_PIN_LEN_RANGE);
        }
        if (!pin.equals(userPin)) {
            retriesLeft--;
            throw new Pkcs11Exception(retriesLeft == 0 ? Pkcs11ReturnValue.CKR_PIN_LOCKED : Pkcs11ReturnValue.CKR_PIN_INCORRECT);
        }
        retriesLeft = MAX_RETRIES;
        loggedIn = true;
    }

    /**
     * Logging out succeeds here even when nobody is logged in or the library is not initialized,
     * whereas C_Logout then fails with CKR_USER_NOT_LOGGED_IN or CKR_CRYPTOKI_NOT_INITIALIZED.
     */
    public synchronized void logout() {
        loggedIn = false;
    }

    // ---- objects

    public synchronized Object attribute(long handle, IPkcs11AttributeType type) {
        Object value = visible(handle).get(type.getAsLong());
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public synchronized <T extends Pkcs11Object> List<T> find(Class<T> type, List<? extends Pkcs11Attribute> template) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, Object>> entry : objects.entrySet()) {
            Map<Long, Object> object = entry.getValue();
            if (Boolean.TRUE.equals(object.get(Pkcs11AttributeType.CKA_PRIVATE.getAsLong())) && !loggedIn) continue;
            Pkcs11Object wrapped = wrap(entry.getKey());
            if (!type.isInstance(wrapped)) continue;
            boolean matches = true;
            for (Pkcs11Attribute attribute : template) {
                matches &= Objects.deepEquals(object.get(attribute.getType().getAsLong()), attribute.getValue());
            }
            if (matches) found.add(type.cast(wrapped));
        }
        return found;
    }

    public synchronized Pkcs11Object wrap(long handle) {
        Object objectClass = visible(handle).get(Pkcs11AttributeType.CKA_CLASS.getAsLong());
        if (Long.valueOf(Pkcs11ObjectClass.CKO_DATA.getAsLong()).equals(objectClass)) return new Pkcs11DataObject(this, handle);
        if (Long.valueOf(Pkcs11ObjectClass.CKO_PRIVATE_KEY.getAsLong()).equals(objectClass)) {
            return new Pkcs11EcPrivateKeyObject(this, handle);
        }
        if (Long.valueOf(Pkcs11ObjectClass.CKO_PUBLIC_KEY.getAsLong()).equals(objectClass)) {
            return new Pkcs11EcPublicKeyObject(this, handle);
        }
        return new Pkcs11Object(this, handle);
    }

    /**
     * readWrite is ignored and the template is not checked, so a read-only session can add objects
     * and a template without CKA_CLASS is stored as is; under PKCS#11 these fail with
     * CKR_SESSION_READ_ONLY for token objects and CKR_TEMPLATE_INCOMPLETE.
     */
    public synchronized long create(List<? extends Pkcs11Attribute> template, boolean readWrite) {
        Map<Long, Object> object = new HashMap<>();
        for (Pkcs11Attribute attribute : template) {
            Object value = attribute.getValue();
            object.put(attribute.getType().getAsLong(), value instanceof byte[] ? ((byte[]) value).clone() : value);
        }
        if (Boolean.TRUE.equals(object.get(Pkcs11AttributeType.CKA_PRIVATE.getAsLong())) && !loggedIn) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_USER_NOT_LOGGED_IN);
        }
        objects.put(nextHandle, object);
        return nextHandle++;
    }

    /**
     * readWrite is ignored here too, whereas PKCS#11 refuses to destroy a token object in a
     * read-only session with CKR_SESSION_READ_ONLY.
     */
    public synchronized void destroy(long handle, boolean readWrite) {
        visible(handle);
        objects.remove(handle);
        keys.remove(handle);
    }

    private Map<Long, Object> visible(long handle) {
        Map<Long, Object> object = objects.get(handle);
        if (object == null) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_OBJECT_HANDLE_INVALID);
        if (Boolean.TRUE.equals(object.get(Pkcs11AttributeType.CKA_PRIVATE.getAsLong())) && !loggedIn) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_USER_NOT_LOGGED_IN);
        }
        return object;
    }

    // ---- keys, digest, signature

    public synchronized Pkcs11KeyPair generateKeyPair(Pkcs11Mechanism mechanism, List<? extends Pkcs11Attribute> publicTemplate,
            List<? extends Pkcs11Attribute> privateTemplate, boolean readWrite) {
        require(mechanism, Pkcs11MechanismType.CKM_EC_KEY_PAIR_GEN);
        Map<Long, Object> template = new HashMap<>();
        for (Pkcs11Attribute attribute : publicTemplate) template.put(attribute.getType().getAsLong(), attribute.getValue());
        if (!Arrays.equals(P256, (byte[]) template.get(Pkcs11AttributeType.CKA_EC_PARAMS.getAsLong()))) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_MECHANISM_INVALID);
        }
        if (!loggedIn) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_USER_NOT_LOGGED_IN);
        KeyPair pair;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            pair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        long publicHandle = create(publicTemplate, readWrite);
        Map<Long, Object> publicObject = objects.get(publicHandle);
        publicObject.putIfAbsent(Pkcs11AttributeType.CKA_CLASS.getAsLong(), Pkcs11ObjectClass.CKO_PUBLIC_KEY.getAsLong());
        publicObject.putIfAbsent(Pkcs11AttributeType.CKA_KEY_TYPE.getAsLong(), Pkcs11KeyType.CKK_EC.getAsLong());
        publicObject.put(Pkcs11AttributeType.CKA_EC_POINT.getAsLong(), ecPoint((ECPublicKey) pair.getPublic()));
        long privateHandle = create(privateTemplate, readWrite);
        Map<Long, Object> privateObject = objects.get(privateHandle);
        privateObject.putIfAbsent(Pkcs11AttributeType.CKA_CLASS.getAsLong(), Pkcs11ObjectClass.CKO_PRIVATE_KEY.getAsLong());
        privateObject.putIfAbsent(Pkcs11AttributeType.CKA_KEY_TYPE.getAsLong(), Pkcs11KeyType.CKK_EC.getAsLong());
        privateObject.put(Pkcs11AttributeType.CKA_EC_PARAMS.getAsLong(), P256.clone());
        keys.put(privateHandle, pair.getPrivate());
        return new Pkcs11KeyPair((Pkcs11EcPublicKeyObject) wrap(publicHandle), (Pkcs11EcPrivateKeyObject) wrap(privateHandle));
    }

    public byte[] digest(byte[] data, Pkcs11Mechanism mechanism) {
        require(mechanism, Pkcs11MechanismType.CKM_SHA256);
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * CKA_SIGN is not checked here; under PKCS#11 a key whose CKA_SIGN is false is refused with
     * CKR_KEY_FUNCTION_NOT_PERMITTED.
     */
    public synchronized byte[] sign(byte[] data, Pkcs11Mechanism mechanism, long handle) {
        require(mechanism, Pkcs11MechanismType.CKM_ECDSA);
        if (!loggedIn) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_USER_NOT_LOGGED_IN);
        PrivateKey key = keys.get(handle);
        if (key == null) throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_OBJECT_HANDLE_INVALID);
        byte[] der;
        try {
            Signature signature = Signature.getInstance("NONEwithECDSA");
            signature.initSign(key);
            signature.update(data);
            der = signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // DER SEQUENCE { INTEGER r, INTEGER s } (short form lengths for P-256) to r || s, 32 bytes each
        int rLength = der[3];
        byte[] raw = new byte[64];
        fixed(Arrays.copyOfRange(der, 4, 4 + rLength), raw, 0);
        fixed(Arrays.copyOfRange(der, 6 + rLength, 6 + rLength + der[5 + rLength]), raw, 32);
        return raw;
    }

    private static void fixed(byte[] integer, byte[] out, int offset) {
        byte[] magnitude = new BigInteger(1, integer).toByteArray();
        int start = magnitude.length > 32 ? magnitude.length - 32 : 0;
        System.arraycopy(magnitude, start, out, offset + 32 - (magnitude.length - start), magnitude.length - start);
    }

    private static void require(Pkcs11Mechanism mechanism, Pkcs11MechanismType type) {
        if (mechanism.getMechanismType().getAsLong() != type.getAsLong()) {
            throw new Pkcs11Exception(Pkcs11ReturnValue.CKR_MECHANISM_INVALID);
        }
    }

    /** DER OCTET STRING of the uncompressed point 04 x y. */
    private static byte[] ecPoint(ECPublicKey key) {
        byte[] point = new byte[67];
        point[0] = 4;
        point[1] = 65;
        point[2] = 4;
        fixed(key.getW().getAffineX().toByteArray(), point, 3);
        fixed(key.getW().getAffineY().toByteArray(), point, 35);
        return point;
    }
}
