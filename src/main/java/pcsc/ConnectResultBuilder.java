/*
 * Fills a PC/SC connect result: the result code, the card and the active protocol. Each setter
 * returns the builder for chaining, and the setters may run in any order.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$ConnectResult;

/**
 * Builder of PcscResult$ConnectResult: each setter copies the message on write and sets the field on it.
 */
public final class ConnectResultBuilder extends m1_2 implements c2_2 {
    public ConnectResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * Unlike the call builders, these setters write through the result message's own setters
     * rather than static accessors.
     */
    public ConnectResultBuilder setActiveProtocol(int activeProtocol) {
        d();
        ((PcscResult$ConnectResult) e).setActiveProtocol(activeProtocol);
        return this;
    }

    public ConnectResultBuilder setCard(int card) {
        d();
        ((PcscResult$ConnectResult) e).setCard(card);
        return this;
    }

    public ConnectResultBuilder setResult(int result) {
        d();
        ((PcscResult$ConnectResult) e).setResult(result);
        return this;
    }
}
