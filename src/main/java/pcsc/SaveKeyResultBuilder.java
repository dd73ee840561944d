package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$SaveKeyResult;

/**
 * Builder of PcscResult$SaveKeyResult: each setter copies the message on write and sets the field on it.
 */
public final class SaveKeyResultBuilder extends m1_2 implements c2_2 {
    public SaveKeyResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public SaveKeyResultBuilder setResult(int value) {
        d();
        PcscResult$SaveKeyResult.access$8800((PcscResult$SaveKeyResult) e, value);
        return this;
    }
}
