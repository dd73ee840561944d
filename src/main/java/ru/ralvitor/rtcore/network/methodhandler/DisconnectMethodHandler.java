/*
 * Handles a disconnect call: checkRequest accepts dispositions 0 to 3, and doProcess removes the
 * card's handle from the context and closes it with the matching disposition type. PcscApi removes
 * the card's executor before queuing this handler on it, so later calls on the same card answer
 * with an invalid handle. An unknown card makes closeScardHandle throw InvalidHandleException,
 * which process turns into a failed result.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;
import com.google.protobuf.ByteString;

import text.FormatUtils;

import ru.ralvitor.proto.PcscCall$DisconnectCall;
import ru.ralvitor.proto.PcscResult$DisconnectResult;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;

class DisconnectMethodHandler extends PcscMethodHandler<PcscCall$DisconnectCall, PcscResult$DisconnectResult> {
    public DisconnectMethodHandler(final ByteString data, final Api api) throws InvalidProtocolBufferException {
        super(PcscCall$DisconnectCall.parseFrom(data), api);
    }

    public static String describeDisconnect(final DisconnectMethodHandler h) {
        // Card and disposition in hex, for example card 26 with disposition 1 prints as handle:
        // 1a, disposition: 1.
        return String.format("_processDisconnect handle: %x, disposition: %x", h.mRequest.getCard(), h.mRequest.getDisposition());
    }

    @Override
    public void checkRequest() throws InvalidValueException {
        final int disposition = mRequest.getDisposition();
        // For example disposition 4 or -1 is rejected before any handle is touched.
        if ((disposition != 0) && (disposition != 1) && (disposition != 2) && (disposition != 3)) {
            throw new InvalidValueException(FormatUtils.describeValue(disposition, "Invalid disposition: "));
        }
    }

    @Override
    public PcscResult$DisconnectResult buildFailedResult(final int errorCode) {
        final m1_2 result = PcscResult$DisconnectResult.newBuilder();
        result.d();
        ((PcscResult$DisconnectResult) result.e).setResult(errorCode);
        return (PcscResult$DisconnectResult) result.a();
    }

    @Override
    public PcscResult$DisconnectResult doProcess() throws InvalidHandleException {
        logv(new MethodLogMessageSupplier(1, this));
        // The handle leaves the context even if closing it throws, so a repeated disconnect of
        // this card fails as invalid.
        getContext().closeScardHandle(mRequest.getCard(), Handle.Disposition.Type.fromValue(mRequest.getDisposition()));
        return (PcscResult$DisconnectResult) PcscResult$DisconnectResult.newBuilder().a();
    }
}
