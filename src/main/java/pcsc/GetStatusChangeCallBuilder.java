/*
 * Fills a PC/SC status-change call: the timeout, the reader names and their current states. The
 * names and states are repeated fields, filled one value at a time or from an Iterable, and each
 * setter returns the builder for chaining.
 */
package pcsc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.c2_2;
import com.google.protobuf.m1_2;
import ru.ralvitor.proto.PcscCall$GetStatusChangeCall;

/**
 * Builder of PcscCall$GetStatusChangeCall: each setter copies the message on write and sets the field on it.
 */
public final class GetStatusChangeCallBuilder extends m1_2 implements c2_2 {
    public GetStatusChangeCallBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    /**
     * The Iterable is raw, so element types are not checked at compile time.
     */
    public GetStatusChangeCallBuilder addAllCurrentStates(Iterable iterable) {
        d();
        PcscCall$GetStatusChangeCall.access$5500((PcscCall$GetStatusChangeCall) e, iterable);
        return this;
    }

    public GetStatusChangeCallBuilder addAllReaderNames(Iterable iterable) {
        d();
        PcscCall$GetStatusChangeCall.access$5000((PcscCall$GetStatusChangeCall) e, iterable);
        return this;
    }

    public GetStatusChangeCallBuilder addCurrentStates(int value) {
        d();
        PcscCall$GetStatusChangeCall.access$5400((PcscCall$GetStatusChangeCall) e, value);
        return this;
    }

    /**
     * Adds one name per call, and nothing here filters duplicates.
     */
    public GetStatusChangeCallBuilder addReaderNames(String readerName) {
        d();
        PcscCall$GetStatusChangeCall.access$4900((PcscCall$GetStatusChangeCall) e, readerName);
        return this;
    }

    /**
     * The timeout is a plain int with no range check here.
     */
    public GetStatusChangeCallBuilder setTimeout(int timeout) {
        d();
        PcscCall$GetStatusChangeCall.access$4600((PcscCall$GetStatusChangeCall) e, timeout);
        return this;
    }
}
