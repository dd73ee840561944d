package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$ListReadersCall;

/**
 * Builder of PcscCall$ListReadersCall: each setter copies the message on write and sets the field on it.
 */
public final class ListReadersCallBuilder extends m1_2 implements c2_2 {
    public ListReadersCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ListReadersCallBuilder addAllReadersGroups(Iterable iterable) {
        d();
        PcscCall$ListReadersCall.access$7800((PcscCall$ListReadersCall) e, iterable);
        return this;
    }

    public ListReadersCallBuilder addReadersGroups(String group) {
        d();
        PcscCall$ListReadersCall.access$7700((PcscCall$ListReadersCall) e, group);
        return this;
    }

}
