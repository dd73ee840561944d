package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$BeginTransactionResult;

/**
 * Builder of PcscResult$BeginTransactionResult: each setter copies the message on write and sets the field on it.
 */
public final class BeginTransactionResultBuilder extends m1_2 implements c2_2 {
    public BeginTransactionResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public BeginTransactionResultBuilder setResult(int result) {
        d();
        ((PcscResult$BeginTransactionResult) e).setResult(result);
        return this;
    }
}
