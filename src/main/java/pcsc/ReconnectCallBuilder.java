/*
 * Fills a PcscCall$ReconnectCall field by field: the card handle, share mode, preferred protocols
 * and initialization value. Every setter calls d() before it writes to the message in e, and then
 * returns this, so the calls can be chained in any order.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$ReconnectCall;

/**
 * Builder of PcscCall$ReconnectCall: each setter copies the message on write and sets the field on it.
 */
public final class ReconnectCallBuilder extends m1_2 implements c2_2 {
    public ReconnectCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * The card value is passed on as an int as it is; this builder checks nothing.
     */
    public ReconnectCallBuilder setCard(final int card) {
        d();
        PcscCall$ReconnectCall.access$1600((PcscCall$ReconnectCall) e, card);
        return this;
    }

    public ReconnectCallBuilder setInitialization(final int initialization) {
        d();
        PcscCall$ReconnectCall.access$2200((PcscCall$ReconnectCall) e, initialization);
        return this;
    }

    public ReconnectCallBuilder setPreferredProtocols(final int preferredProtocols) {
        d();
        PcscCall$ReconnectCall.access$2000((PcscCall$ReconnectCall) e, preferredProtocols);
        return this;
    }

    public ReconnectCallBuilder setShareMode(final int shareMode) {
        d();
        PcscCall$ReconnectCall.access$1800((PcscCall$ReconnectCall) e, shareMode);
        return this;
    }
}
