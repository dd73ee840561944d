/*
 * Handles a begin-transaction call: the constructor parses the request from bytes, and doProcess
 * looks up the handle for the requested card id and begins a transaction on it. A parse failure
 * throws InvalidProtocolBufferException, which makeMethodHandler reports as a RuntimeException. A
 * failure in doProcess is turned into a failed result by process.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;
import com.google.protobuf.ByteString;

import ru.ralvitor.proto.PcscCall$BeginTransactionCall;
import ru.ralvitor.proto.PcscResult$BeginTransactionResult;
import ru.ralvitor.rtcore.network.api.Api;

class BeginTransactionMethodHandler extends PcscMethodHandler<PcscCall$BeginTransactionCall, PcscResult$BeginTransactionResult> {
    public BeginTransactionMethodHandler(final ByteString data, final Api api) throws InvalidProtocolBufferException {
        super(PcscCall$BeginTransactionCall.parseFrom(data), api);
    }

    public static String describeBeginTransaction(final BeginTransactionMethodHandler h) {
        // Card id in hex, for example card 26 prints as 1a.
        return String.format("_processBeginTransaction handle: %x", h.mRequest.getCard());
    }

    @Override
    public PcscResult$BeginTransactionResult buildFailedResult(final int errorCode) {
        final m1_2 result = PcscResult$BeginTransactionResult.newBuilder();
        result.d();
        ((PcscResult$BeginTransactionResult) result.e).setResult(errorCode);
        return (PcscResult$BeginTransactionResult) result.a();
    }

    @Override
    public PcscResult$BeginTransactionResult doProcess() {
        logv(new MethodLogMessageSupplier(0, this));
        getScardHandle(mRequest.getCard()).beginTransaction();
        // No field is set, so result keeps the protobuf default 0, the value PcscApi treats as
        // success.
        return (PcscResult$BeginTransactionResult) PcscResult$BeginTransactionResult.newBuilder().a();
    }
}
