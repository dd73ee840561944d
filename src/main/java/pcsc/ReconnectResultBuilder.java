package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$ReconnectResult;

/**
 * Builder of PcscResult$ReconnectResult: each setter copies the message on write and sets the field on it.
 */
public final class ReconnectResultBuilder extends m1_2 implements c2_2 {
    public ReconnectResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ReconnectResultBuilder setActiveProtocol(int value) {
        d();
        ((PcscResult$ReconnectResult) e).setActiveProtocol(value);
        return this;
    }

    public ReconnectResultBuilder setResult(int value) {
        d();
        ((PcscResult$ReconnectResult) e).setResult(value);
        return this;
    }
}
