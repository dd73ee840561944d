/*
 * Handles a cancel call by passing this API's context id to the all-readers manager's cancel and
 * returning an empty result. The request's own fields are not read. PcscApi runs it on the shared
 * pool rather than a card executor, so it can proceed while card calls are running.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;
import com.google.protobuf.ByteString;

import ru.ralvitor.proto.PcscCall$CancelCall;
import ru.ralvitor.proto.PcscResult$CancelResult;
import ru.ralvitor.rtcore.network.api.Api;

class CancelMethodHandler extends PcscMethodHandler<PcscCall$CancelCall, PcscResult$CancelResult> {
    public CancelMethodHandler(final ByteString data, final Api api) throws InvalidProtocolBufferException {
        super(PcscCall$CancelCall.parseFrom(data), api);
    }

    @Override
    public PcscResult$CancelResult buildFailedResult(final int errorCode) {
        final m1_2 result = PcscResult$CancelResult.newBuilder();
        result.d();
        ((PcscResult$CancelResult) result.e).setResult(errorCode);
        return (PcscResult$CancelResult) result.a();
    }

    @Override
    public PcscResult$CancelResult doProcess() {
        // The context id comes from a static counter, so it differs for each PcscApi instance.
        getParameters().getAllReadersManager().cancel(mApi.getContext().getId());
        return (PcscResult$CancelResult) PcscResult$CancelResult.newBuilder().a();
    }
}
