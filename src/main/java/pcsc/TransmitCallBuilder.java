/*
 * Fills a PcscCall$TransmitCall with the card handle to send to, the bytes to send and a
 * PciRequest. Each setter calls d() before it writes to e, and returns this.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscPci$PciRequest;
import ru.ralvitor.proto.PcscCall$TransmitCall;

/**
 * Builder of PcscCall$TransmitCall: each setter copies the message on write and sets the field on it.
 */
public final class TransmitCallBuilder extends m1_2 implements c2_2 {
    public TransmitCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public TransmitCallBuilder setCard(int card) {
        d();
        PcscCall$TransmitCall.access$6700((PcscCall$TransmitCall) e, card);
        return this;
    }

    /**
     * The request goes in as a whole PcscPci$PciRequest message, not field by field.
     */
    public TransmitCallBuilder setRequest(PcscPci$PciRequest request) {
        d();
        PcscCall$TransmitCall.access$7100((PcscCall$TransmitCall) e, request);
        return this;
    }

    public TransmitCallBuilder setSendBuffer(com.google.protobuf.ByteString sendBuffer) {
        d();
        PcscCall$TransmitCall.access$6900((PcscCall$TransmitCall) e, sendBuffer);
        return this;
    }
}
