package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$CancelResult;

/**
 * Builder of PcscResult$CancelResult: each setter copies the message on write and sets the field on it.
 */
public final class CancelResultBuilder extends m1_2 implements c2_2 {
    public CancelResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public CancelResultBuilder setResult(int result) {
        d();
        ((PcscResult$CancelResult) e).setResult(result);
        return this;
    }
}
