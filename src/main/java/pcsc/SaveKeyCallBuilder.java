package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$SaveKeyCall;

/**
 * Builder of PcscCall$SaveKeyCall: each setter copies the message on write and sets the field on it.
 */
public final class SaveKeyCallBuilder extends m1_2 implements c2_2 {
    public SaveKeyCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public SaveKeyCallBuilder setKeyString(final String keyString) {
        d();
        PcscCall$SaveKeyCall.access$8600((PcscCall$SaveKeyCall) e, keyString);
        return this;
    }

    public SaveKeyCallBuilder setPublicKey(final String publicKey) {
        d();
        PcscCall$SaveKeyCall.access$8300((PcscCall$SaveKeyCall) e, publicKey);
        return this;
    }
}
