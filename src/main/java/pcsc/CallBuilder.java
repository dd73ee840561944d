package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$Call;

/**
 * Builder of PcscCall$Call: each setter copies the message on write and sets the field on it.
 */
public final class CallBuilder extends m1_2 implements c2_2 {
    public CallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public CallBuilder setBody(ByteString byteString) {
        d();
        PcscCall$Call.access$300((PcscCall$Call) e, byteString);
        return this;
    }

    public CallBuilder setType(PcscCommand pcscCommand) {
        d();
        PcscCall$Call.access$100((PcscCall$Call) e, pcscCommand);
        return this;
    }
}
