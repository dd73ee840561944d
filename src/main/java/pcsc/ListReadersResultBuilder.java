/*
 * Fills a PC/SC list-readers result with the result code and the reader names, added one at a time
 * or from an Iterable. Each setter returns the builder for chaining.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscResult$ListReadersResult;

/**
 * Builder of PcscResult$ListReadersResult: each setter copies the message on write and sets the field on it.
 */
public final class ListReadersResultBuilder extends m1_2 implements c2_2 {
    public ListReadersResultBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * Bulk names go through the message's own method, while a single name goes through its static
     * accessor.
     */
    public ListReadersResultBuilder addAllReadersNames(Iterable<String> iterable) {
        d();
        ((PcscResult$ListReadersResult) e).addAllReadersNames(iterable);
        return this;
    }

    public ListReadersResultBuilder addReadersNames(String value) {
        d();
        PcscResult$ListReadersResult.access$8200((PcscResult$ListReadersResult) e, value);
        return this;
    }

    public ListReadersResultBuilder setResult(int value) {
        d();
        ((PcscResult$ListReadersResult) e).setResult(value);
        return this;
    }
}
