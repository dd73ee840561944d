/*
 * Serves an attribute query for one card handle, and only the ATR attribute is accepted. Any other
 * attribute ID fails the request check with UnsupportedFeatureException. Processing resolves the
 * handle from the request's card number and copies the handle's raw ATR bytes into the result's
 * attribute field. Both the handle number and the ATR are logged at verbose level.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscResult$GetAttribResult;
import ru.ralvitor.proto.PcscCall$GetAttribCall;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.atr.Atr;

class GetAttribMethodHandler
    extends PcscMethodHandler<PcscCall$GetAttribCall, PcscResult$GetAttribResult> {

    /**
     * The log text relies on Atr's toString.
     */
    static String describeAtr(Atr atr) {
        return "_processGetAttrib " + atr;
    }

    String describeHandle() {
        return String.format(
            "_processGetAttrib handle: %x",
            mRequest.getCard()
            );
    }

    public GetAttribMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$GetAttribCall.parseFrom(request), api);
    }

    @Override
    public void checkRequest() throws UnsupportedFeatureException {
        // Only SCARD_ATTR_ATR_STRING (0x90303) is supported
        if (mRequest.getAttributeId() != 590595) {
            // The message carries the rejected ID in decimal.
            throw new UnsupportedFeatureException(
                "Unsupported request attribute, ID: " + mRequest.getAttributeId()
                );
        }
    }

    @Override
    public PcscResult$GetAttribResult buildFailedResult(int resultCode) {
        return (PcscResult$GetAttribResult) PcscResult$GetAttribResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$GetAttribResult doProcess() {
        logv(() -> describeHandle());

        Handle handle = getScardHandle(mRequest.getCard());
        // ByteString.copyFrom copies the raw ATR array, so later changes to that array do not
        // alter the built result.
        pcsc.GetAttribResultBuilder resultBuilder =
            PcscResult$GetAttribResult.newBuilder()
                .setAttribute(ByteString.copyFrom(handle.getAtr().getRawAtr()));

        // The ATR is held in a local so the log lambda captures a single value.
        Atr atr = handle.getAtr();
        logv(() -> describeAtr(atr));

        return (PcscResult$GetAttribResult) resultBuilder.build();
    }
}
