/*
 * Fills the reader name, share mode and preferred protocols of a PC/SC connect call. Each setter
 * returns the builder, so the fields can be set in one chain in any order.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$ConnectCall;

/**
 * Builder of PcscCall$ConnectCall: each setter copies the message on write and sets the field on it.
 */
public final class ConnectCallBuilder extends m1_2 implements c2_2 {
    public ConnectCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public ConnectCallBuilder setPreferredProtocols(int i) {
        d();
        // The value is written through the connect call's static accessor, after a cast to that
        // message type.
        PcscCall$ConnectCall.access$1200((PcscCall$ConnectCall) e, i);
        return this;
    }

    public ConnectCallBuilder setReaderName(String str) {
        d();
        PcscCall$ConnectCall.access$700((PcscCall$ConnectCall) e, str);
        return this;
    }

    public ConnectCallBuilder setShareMode(int i) {
        d();
        PcscCall$ConnectCall.access$1000((PcscCall$ConnectCall) e, i);
        return this;
    }
}
