/*
 * Fills a PcscResult$StatusResult with what a status call found: the result code, the reader
 * names, the state, the protocol and the ATR bytes. Each method calls d() before it touches the
 * message in e, and returns this for chaining.
 */
package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$StatusResult;

/**
 * Builder of PcscResult$StatusResult: each setter copies the message on write and sets the field on it.
 */
public final class StatusResultBuilder extends m1_2 implements c2_2 {
    public StatusResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * Takes a raw Iterable, so the type of its elements is not checked when the code compiles.
     */
    public StatusResultBuilder addAllReaderName(Iterable iterable) {
        d();
        PcscResult$StatusResult.access$3700((PcscResult$StatusResult) e, iterable);
        return this;
    }

    /**
     * Adds a single name, so repeated calls build the list one reader at a time.
     */
    public StatusResultBuilder addReaderName(String value) {
        d();
        ((PcscResult$StatusResult) e).addReaderName(value);
        return this;
    }

    /**
     * The ATR is held as a ByteString, not as a String.
     */
    public StatusResultBuilder setAtr(ByteString value) {
        d();
        ((PcscResult$StatusResult) e).setAtr(value);
        return this;
    }

    public StatusResultBuilder setProtocol(int value) {
        d();
        ((PcscResult$StatusResult) e).setProtocol(value);
        return this;
    }

    public StatusResultBuilder setResult(int value) {
        d();
        ((PcscResult$StatusResult) e).setResult(value);
        return this;
    }

    public StatusResultBuilder setState(int value) {
        d();
        ((PcscResult$StatusResult) e).setState(value);
        return this;
    }
}
