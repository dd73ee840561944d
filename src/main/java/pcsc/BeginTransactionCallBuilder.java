package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$BeginTransactionCall;

/**
 * Builder of PcscCall$BeginTransactionCall: each setter copies the message on write and sets the field on it.
 */
public final class BeginTransactionCallBuilder extends m1_2 implements c2_2 {
    public BeginTransactionCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public BeginTransactionCallBuilder setCard(int i) {
        d();
        PcscCall$BeginTransactionCall.access$3200((PcscCall$BeginTransactionCall) e, i);
        return this;
    }
}
