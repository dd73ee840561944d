package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$StatusCall;

/**
 * Builder of PcscCall$StatusCall: each setter copies the message on write and sets the field on it.
 */
public final class StatusCallBuilder extends m1_2 implements c2_2 {
    public StatusCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public StatusCallBuilder setCard(final int card) {
        d();
        PcscCall$StatusCall.access$4200((PcscCall$StatusCall) e, card);
        return this;
    }
}
