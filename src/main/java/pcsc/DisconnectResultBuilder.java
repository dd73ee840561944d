package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$DisconnectResult;

/**
 * Builder of PcscResult$DisconnectResult: each setter copies the message on write and sets the field on it.
 */
public final class DisconnectResultBuilder extends m1_2 implements c2_2 {
    public DisconnectResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public DisconnectResultBuilder setResult(int result) {
        d();
        ((PcscResult$DisconnectResult) e).setResult(result);
        return this;
    }
}
