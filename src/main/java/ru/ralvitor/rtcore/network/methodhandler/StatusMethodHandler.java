/*
 * Reports the status of one card handle. The reader name, state, active protocol and raw ATR are
 * copied from the handle into the result, and the same values are logged at verbose level.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscResult$StatusResult;
import ru.ralvitor.proto.PcscCall$StatusCall;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.atr.Atr;

class StatusMethodHandler extends PcscMethodHandler<PcscCall$StatusCall, PcscResult$StatusResult> {

    /**
     * State and protocol are shown in hex, and the ATR uses its toString.
     */
    private String describeStatus(String handleName, Atr atr, int state, int currentProtocol) {
        return "_processStatus name: " + handleName
            + String.format(", state: %x, activeProtocol: %x, ", state, currentProtocol) + atr;
    }

    String describeHandle() {
        return String.format(
            "_processStatus handle: %x",
            mRequest.getCard()
            );
    }

    public StatusMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$StatusCall.parseFrom(request), api);
    }

    @Override
    public PcscResult$StatusResult buildFailedResult(int resultCode) {
        return (PcscResult$StatusResult) PcscResult$StatusResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$StatusResult doProcess() {
        logv(() -> describeHandle());

        Handle handle = getScardHandle(mRequest.getCard());
        // The result carries a single reader name, the handle's own. The ATR bytes are copied into
        // a ByteString, so the result does not share the handle's array.
        pcsc.StatusResultBuilder resultBuilder = PcscResult$StatusResult.newBuilder()
            .addReaderName(handle.getName())
            .setState(handle.getStatus())
            .setProtocol(handle.getProtocol())
            .setAtr(ByteString.copyFrom(handle.getAtr().getRawAtr()));

        // Name and ATR are captured as locals for the log lambda, while status and protocol are
        // read from the handle again when the message is built.
        String handleName = handle.getName();
        Atr atr = handle.getAtr();
        logv(() -> describeStatus(
            handleName,
            atr,
            handle.getStatus(),
            handle.getProtocol()
            ));

        return (PcscResult$StatusResult) resultBuilder.build();
    }
}
