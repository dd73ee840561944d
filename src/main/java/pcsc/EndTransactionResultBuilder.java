package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$EndTransactionResult;

/**
 * Builder of PcscResult$EndTransactionResult: each setter copies the message on write and sets the field on it.
 */
public final class EndTransactionResultBuilder extends m1_2 implements c2_2 {
    public EndTransactionResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public EndTransactionResultBuilder setResult(int value) {
        d();
        ((PcscResult$EndTransactionResult) e).setResult(value);
        return this;
    }
}
