package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$Result;

/**
 * Builder of PcscResult$Result: each setter copies the message on write and sets the field on it.
 */
public final class PcscResultBuilder extends m1_2 implements c2_2 {
    public PcscResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public PcscResultBuilder setBody(ByteString value) {
        d();
        ((PcscResult$Result) e).setBody(value);
        return this;
    }

    public PcscResultBuilder setCallId(long value) {
        d();
        ((PcscResult$Result) e).setCallId(value);
        return this;
    }
}
