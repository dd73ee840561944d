/*
 * Handles a connect call: checkRequest validates share mode and preferred protocols, then
 * doProcess opens the named reader through the all-readers manager, registers the handle in the
 * context under a fresh id, and returns that id with the active protocol. PcscApi runs this
 * synchronously and creates the card's executor only when the returned result is 0. If anything
 * fails after an id has been taken, the handle is closed with LEAVE_CARD before the exception is
 * rethrown, and process turns it into a failed result.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.m1_2;
import com.google.protobuf.ByteString;

import text.FormatUtils;

import ru.ralvitor.proto.PcscCall$ConnectCall;
import ru.ralvitor.proto.PcscResult$ConnectResult;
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
import ru.ralvitor.rtcore.network.api.ScardHandle;

class ConnectMethodHandler extends PcscMethodHandler<PcscCall$ConnectCall, PcscResult$ConnectResult> {
    public ConnectMethodHandler(final ByteString data, final Api api) throws InvalidProtocolBufferException {
        super(PcscCall$ConnectCall.parseFrom(data), api);
    }

    @Override
    public void checkRequest() throws InvalidValueException {
        final int shareMode = mRequest.getShareMode();
        // Only share modes 1, 2 and 3 pass; values such as 0 or 4 fail here before the protocols
        // are examined.
        if ((shareMode != 3) && (shareMode != 1) && (shareMode != 2)) {
            throw new InvalidValueException(FormatUtils.describeValue(shareMode, "Invalid share mode: "));
        }

        // Share mode 3 takes no preferred protocols, the other modes need at least one of the two lowest protocol bits
        final int preferredProtocols = mRequest.getPreferredProtocols();
        if ((shareMode == 3) && (preferredProtocols != 0)) {
            throw new InvalidValueException(FormatUtils.describeValues(shareMode, preferredProtocols, "Invalid share mode: ", " and preferred protocols: "));
        } else if ((shareMode != 3) && ((preferredProtocols & 3) == 0)) {
            throw new InvalidValueException(FormatUtils.describeValues(shareMode, preferredProtocols, "Invalid share mode: ", " and preferred protocols: "));
        }
    }

    @Override
    public PcscResult$ConnectResult buildFailedResult(final int errorCode) {
        final m1_2 result = PcscResult$ConnectResult.newBuilder();
        result.d();
        ((PcscResult$ConnectResult) result.e).setResult(errorCode);
        return (PcscResult$ConnectResult) result.a();
    }

    @Override
    public PcscResult$ConnectResult doProcess() throws InternalErrorException, InvalidHandleException, NfcException, ProtoMismatchException, SharingViolationException, UnexpectedException, UnsupportedFeatureException {
        // Stays null until an id is taken, telling the catch block whether there is a registered
        // handle to close.
        Integer cardId = null;
        try {
            final int shareMode = mRequest.getShareMode();
            final int preferredProtocols = mRequest.getPreferredProtocols();
            logv(() -> "_processConnect " + mRequest.getReaderName() + String.format(", shareMode: %x, preferredProtocols: %x", shareMode, preferredProtocols));
            final Handle h = getParameters().getAllReadersManager().open(mRequest.getReaderName(), Handle.ShareMode.fromValue(shareMode), preferredProtocols);
            final int nextId = ScardHandle.getNextId();
            cardId = nextId;
            getContext().putScardHandle(nextId, h);
            final m1_2 result = PcscResult$ConnectResult.newBuilder();
            result.d();
            ((PcscResult$ConnectResult) result.e).setActiveProtocol(h.getProtocol());
            result.d();
            ((PcscResult$ConnectResult) result.e).setCard(nextId);
            logv(() -> "_processConnect " + mRequest.getReaderName() + String.format(", handle: %x, activeProtocol: %x", nextId, h.getProtocol()));
            return (PcscResult$ConnectResult) result.a();
        } catch (final Exception e) {
            if (cardId != null) {
                // Uses the same LEAVE_CARD disposition as the context's own close.
                getContext().tryCloseScardHandle(cardId, Handle.Disposition.Type.LEAVE_CARD);
            }
            // Precise rethrow: because e is not reassigned, the compiler allows rethrowing it
            // under the checked types declared by doProcess rather than as plain Exception.
            throw e;
        }
    }
}
