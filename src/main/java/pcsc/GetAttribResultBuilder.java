package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$GetAttribResult;

/**
 * Builder of PcscResult$GetAttribResult: each setter copies the message on write and sets the field on it.
 */
public final class GetAttribResultBuilder extends m1_2 implements c2_2 {
    public GetAttribResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public GetAttribResultBuilder setAttribute(ByteString value) {
        d();
        ((PcscResult$GetAttribResult) e).setAttribute(value);
        return this;
    }

    public GetAttribResultBuilder setResult(int value) {
        d();
        ((PcscResult$GetAttribResult) e).setResult(value);
        return this;
    }
}
