package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$ReadKeyResult;

/**
 * Builder of PcscResult$ReadKeyResult: each setter copies the message on write and sets the field on it.
 */
public final class ReadKeyResultBuilder extends m1_2 implements c2_2 {
    public ReadKeyResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ReadKeyResultBuilder setKey(String value) {
        d();
        PcscResult$ReadKeyResult.access$9400((PcscResult$ReadKeyResult) e, value);
        return this;
    }

    public ReadKeyResultBuilder setResult(int value) {
        d();
        PcscResult$ReadKeyResult.access$9200((PcscResult$ReadKeyResult) e, value);
        return this;
    }
}
