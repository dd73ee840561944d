package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$GetAttribCall;

/**
 * Builder of PcscCall$GetAttribCall: each setter copies the message on write and sets the field on it.
 */
public final class GetAttribCallBuilder extends m1_2 implements c2_2 {
    public GetAttribCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public GetAttribCallBuilder setAttributeId(int i) {
        d();
        PcscCall$GetAttribCall.access$6300((PcscCall$GetAttribCall) e, i);
        return this;
    }

    public GetAttribCallBuilder setCard(int i) {
        d();
        PcscCall$GetAttribCall.access$6100((PcscCall$GetAttribCall) e, i);
        return this;
    }
}
