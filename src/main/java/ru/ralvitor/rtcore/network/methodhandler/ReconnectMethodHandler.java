/*
 * Reconnects an existing card handle with a new share mode, protocol preference and disposition.
 * checkRequest enforces the allowed combinations: share mode 1, 2 or 3; no preferred protocols in
 * direct mode; at least one of the two low protocol bits in other modes; and a disposition from 0
 * to 3. doProcess decodes these values and reconnects the handle found for the request's card
 * number. It returns the protocol the handle reports afterwards.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscResult$ReconnectResult;
import ru.ralvitor.proto.PcscCall$ReconnectCall;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException;
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException;
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;

class ReconnectMethodHandler
    extends PcscMethodHandler<PcscCall$ReconnectCall, PcscResult$ReconnectResult> {

    /**
     * The protocol is read from the handle when the message is built, which happens after the
     * reconnect.
     */
    static String activeProtocolText(Handle handle) {
        return String.format("_processReconnect activeProtocol: %x", handle.getProtocol());
    }

    public ReconnectMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$ReconnectCall.parseFrom(request), api);
    }

    @Override
    public void checkRequest() throws InvalidValueException {
        // Valid share modes: exclusive (1), shared (2), direct (3)
        final int inputShareMode = mRequest.getShareMode();
        // Rejects 0 and anything above 3, for example 4.
        if (inputShareMode != 3
            && inputShareMode != 1
            && inputShareMode != 2) {
            throw new InvalidValueException(
                "Invalid share mode: " + inputShareMode
                );
        }

        // Direct mode requires no protocols, other modes require T0 (1) and/or T1 (2)
        final int inputPreferredProtocols = mRequest.getPreferredProtocols();
        // Direct mode with any preferred protocol fails here, for example with preferred protocols
        // 1.
        if (inputShareMode == 3 && inputPreferredProtocols != 0) {
            throw new InvalidValueException(
                "Invalid share mode: " + inputShareMode
                    + " and preferred protocols: " + inputPreferredProtocols);
        } else if (inputShareMode != 3
            && (inputPreferredProtocols & 3) == 0) {
            // A non-direct mode needs a T0 or T1 bit. A mask of 4 gives 4 & 3 == 0 and fails,
            // while 5 gives 1 and passes, so extra high bits are tolerated when a low bit is set.
            throw new InvalidValueException(
                "Invalid share mode: " + inputShareMode
                    + " and preferred protocols: " + inputPreferredProtocols);
        }

        // Valid dispositions: leave (0), reset (1), unpower (2), eject (3)
        final int inputDisposition = mRequest.getInitialization();
        // The disposition is taken from the request's initialization field.
        if (inputDisposition != 0
            && inputDisposition != 1
            && inputDisposition != 2
            && inputDisposition != 3) {
            throw new InvalidValueException(
                "Invalid disposition: " + inputDisposition);
        }
    }

    @Override
    public PcscResult$ReconnectResult buildFailedResult(int resultCode) {
        return (PcscResult$ReconnectResult) PcscResult$ReconnectResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$ReconnectResult doProcess()
        throws InternalErrorException, InvalidHandleException,
               NfcException, ProtoMismatchException,
               SharingViolationException, UnexpectedException,
               UnsupportedFeatureException {
        // The same three fields are read again here instead of being shared with checkRequest.
        final int inputShareMode = mRequest.getShareMode();
        final int inputPreferredProtocol = mRequest.getPreferredProtocols();
        final int inputDisposition = mRequest.getInitialization();

        // The lambda defers formatting until the logger actually uses the message.
        logv(() -> String.format(
            "_processReconnect handle: %x, shareMode: %x," +
                " preferredProtocols: %x, disposition: %x",
            mRequest.getCard(),
            inputShareMode,
            inputPreferredProtocol,
            inputDisposition
            ));

        Handle handle = getScardHandle(mRequest.getCard());
        // The arguments come in a different order from the request: disposition first, then share
        // mode, then the raw protocol mask unchanged.
        handle.reconnect(
            Handle.Disposition.Type.fromValue(inputDisposition),
            Handle.ShareMode.fromValue(inputShareMode),
            inputPreferredProtocol
            );

        // The active protocol is read after reconnect, so it reflects the renegotiated state.
        pcsc.ReconnectResultBuilder builder =
            PcscResult$ReconnectResult.newBuilder().setActiveProtocol(handle.getProtocol());

        logv(() -> activeProtocolText(handle));

        return (PcscResult$ReconnectResult) builder.build();
    }
}
