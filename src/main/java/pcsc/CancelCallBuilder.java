package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$CancelCall;

/**
 * Builder of PcscCall$CancelCall: each setter copies the message on write and sets the field on it.
 */
public final class CancelCallBuilder extends m1_2 implements c2_2 {
    public CancelCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
