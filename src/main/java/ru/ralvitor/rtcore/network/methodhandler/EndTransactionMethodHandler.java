/*
 * Handles an end-transaction call for one card. The request bytes are parsed into the call
 * message, and any disposition outside 0 to 3 is rejected. doProcess finds the handle for the
 * request's card number in the caller's context and ends the transaction on it with the decoded
 * disposition. A success result has no fields set, while a failure result carries only the error
 * code.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscResult$EndTransactionResult;
import ru.ralvitor.proto.PcscCall$EndTransactionCall;
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.exception.pcsc.NotTransactedException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;

class EndTransactionMethodHandler
    extends PcscMethodHandler<PcscCall$EndTransactionCall, PcscResult$EndTransactionResult> {

    /**
     * Parsing happens in the constructor, so malformed bytes throw InvalidProtocolBufferException
     * before any handler instance exists.
     */
    public EndTransactionMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$EndTransactionCall.parseFrom(request), api);
    }

    @Override
    public void checkRequest() throws InvalidValueException {
        // Valid dispositions: leave (0), reset (1), unpower (2), eject (3)
        int disposition = mRequest.getDisposition();
        // Anything other than the four listed codes fails with InvalidValueException carrying the
        // raw value, for example 4 or -1.
        if (disposition != 0
            && disposition != 1
            && disposition != 2
            && disposition != 3) {
            throw new InvalidValueException(
                "Invalid disposition: " + mRequest.getDisposition()
                );
        }
    }

    @Override
    public PcscResult$EndTransactionResult buildFailedResult(int resultCode) {
        return (PcscResult$EndTransactionResult) PcscResult$EndTransactionResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$EndTransactionResult doProcess()
        throws InternalErrorException, InvalidHandleException,
               NfcException, NotTransactedException {
        logv(() -> describeHandle());

        // The raw card number is resolved through the current context by the inherited
        // getScardHandle.
        Handle handle = getScardHandle(mRequest.getCard());
        handle.endTransaction(Handle.Disposition.Type.fromValue(mRequest.getDisposition()));

        // The success result is built from an empty builder, so the result code field keeps its
        // proto default.
        return (PcscResult$EndTransactionResult) PcscResult$EndTransactionResult.newBuilder().build();
    }

    /**
     * Shows the card number in hexadecimal for the verbose log, so a card value of 26 prints as
     * 1a.
     */
    String describeHandle() {
        return String.format(
            "_processEndTransaction handle: %x",
            mRequest.getCard()
            );
    }
}
