package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$DisconnectCall;

/**
 * Builder of PcscCall$DisconnectCall: each setter copies the message on write and sets the field on it.
 */
public final class DisconnectCallBuilder extends m1_2 implements c2_2 {
    public DisconnectCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public DisconnectCallBuilder setCard(int i) {
        d();
        PcscCall$DisconnectCall.access$2600((PcscCall$DisconnectCall) e, i);
        return this;
    }

    public DisconnectCallBuilder setDisposition(int i) {
        d();
        PcscCall$DisconnectCall.access$2800((PcscCall$DisconnectCall) e, i);
        return this;
    }
}
