package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$ReadKeyCall;

/**
 * Builder of PcscCall$ReadKeyCall: each setter copies the message on write and sets the field on it.
 */
public final class ReadKeyCallBuilder extends m1_2 implements c2_2 {
    public ReadKeyCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ReadKeyCallBuilder setPublicKey(String publicKey) {
        d();
        PcscCall$ReadKeyCall.access$9100((PcscCall$ReadKeyCall) e, publicKey);
        return this;
    }
}
