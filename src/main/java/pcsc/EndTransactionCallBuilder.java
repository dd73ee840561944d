package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$EndTransactionCall;

/**
 * Builder of PcscCall$EndTransactionCall: each setter copies the message on write and sets the field on it.
 */
public final class EndTransactionCallBuilder extends m1_2 implements c2_2 {
    public EndTransactionCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public EndTransactionCallBuilder setCard(int i) {
        d();
        PcscCall$EndTransactionCall.access$3600((PcscCall$EndTransactionCall) e, i);
        return this;
    }

    public EndTransactionCallBuilder setDisposition(int i) {
        d();
        PcscCall$EndTransactionCall.access$3800((PcscCall$EndTransactionCall) e, i);
        return this;
    }
}
