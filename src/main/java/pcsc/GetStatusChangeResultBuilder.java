/*
 * Fills a PC/SC status-change result: the result code and the readers' states and ATRs as repeated
 * fields. Values are added singly or from an Iterable, and each setter returns the builder for
 * chaining.
 */
package pcsc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$GetStatusChangeResult;

/**
 * Builder of PcscResult$GetStatusChangeResult: each setter copies the message on write and sets the field on it.
 */
public final class GetStatusChangeResultBuilder extends m1_2 implements c2_2 {
    public GetStatusChangeResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * The bulk adders go through the message's static accessors, while the single adders and
     * setResult call its own methods.
     */
    public GetStatusChangeResultBuilder addAllAtrs(Iterable values) {
        d();
        PcscResult$GetStatusChangeResult.access$5600((PcscResult$GetStatusChangeResult) e, values);
        return this;
    }

    /**
     * The Iterable is raw, so element types are not checked at compile time.
     */
    public GetStatusChangeResultBuilder addAllReaderStates(Iterable values) {
        d();
        PcscResult$GetStatusChangeResult.access$5200((PcscResult$GetStatusChangeResult) e, values);
        return this;
    }

    public GetStatusChangeResultBuilder addAtrs(ByteString value) {
        d();
        ((PcscResult$GetStatusChangeResult) e).addAtrs(value);
        return this;
    }

    /**
     * States and ATRs are kept in separate lists, and nothing here checks that their counts match.
     */
    public GetStatusChangeResultBuilder addReaderStates(int value) {
        d();
        ((PcscResult$GetStatusChangeResult) e).addReaderStates(value);
        return this;
    }

    public GetStatusChangeResultBuilder setResult(int value) {
        d();
        ((PcscResult$GetStatusChangeResult) e).setResult(value);
        return this;
    }
}
