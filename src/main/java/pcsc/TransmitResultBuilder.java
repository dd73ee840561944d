/*
 * Fills a PcscResult$TransmitResult with the result code, the received bytes and a PciRequest.
 * Unlike TransmitCallBuilder, it calls setters on the message itself instead of static access
 * methods. Each method still calls d() first and returns this.
 */
package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscPci$PciRequest;
import ru.ralvitor.proto.PcscResult$TransmitResult;

/**
 * Builder of PcscResult$TransmitResult: each setter copies the message on write and sets the field on it.
 */
public final class TransmitResultBuilder extends m1_2 implements c2_2 {
    public TransmitResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public TransmitResultBuilder setRecvBuffer(ByteString value) {
        d();
        ((PcscResult$TransmitResult) e).setRecvBuffer(value);
        return this;
    }

    public TransmitResultBuilder setRequest(PcscPci$PciRequest value) {
        d();
        ((PcscResult$TransmitResult) e).setRequest(value);
        return this;
    }

    public TransmitResultBuilder setResult(int value) {
        d();
        ((PcscResult$TransmitResult) e).setResult(value);
        return this;
    }
}
