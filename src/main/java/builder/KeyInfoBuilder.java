package builder;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import ru.ralvitor.pass.protobuf.KeyInfo;

/**
 * Builder of KeyInfo: each setter copies the message on write and sets the field on it. The relying party id is
 * field relyingPartyId, the user's display name userName, the user id userHandle and the credential id ckaId.
 */
public final class KeyInfoBuilder extends GeneratedMessageLite.Builder<KeyInfo, KeyInfoBuilder> {
    public KeyInfoBuilder(KeyInfo instance) {
        super(instance);
    }

    public KeyInfoBuilder setRpId(String value) {
        copyOnWrite();
        KeyInfo.setRelyingPartyId2(instance, value);
        return this;
    }

    public KeyInfoBuilder setUserDisplayName(String value) {
        copyOnWrite();
        KeyInfo.setUserName2(instance, value);
        return this;
    }

    public KeyInfoBuilder setUserId(ByteString value) {
        copyOnWrite();
        KeyInfo.setUserHandle2(instance, value);
        return this;
    }

    public KeyInfoBuilder setCredentialId(ByteString value) {
        copyOnWrite();
        KeyInfo.setCkaId2(instance, value);
        return this;
    }
}
