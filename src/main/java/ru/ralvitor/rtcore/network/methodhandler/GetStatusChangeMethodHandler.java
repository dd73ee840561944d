/*
 * Answers a status-change query for a list of readers. The request's reader names and current
 * states are parallel lists whose counts must match. doProcess pairs them into a name-to-state map
 * and passes that map to the all-readers manager, together with an empty output map, the request
 * timeout and the context ID. It then reads each reader's state and ATR back from the output map
 * in the order of the requested names. The result lists ATRs and states at the same positions as
 * those names.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Iterator;

import logging.Logger;

import ru.ralvitor.proto.PcscResult$GetStatusChangeResult;
import ru.ralvitor.proto.PcscCall$GetStatusChangeCall;
import ru.ralvitor.rtcore.exception.pcsc.InvalidParameterException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.state.ReaderState;

import util.AtrFormatter;

class GetStatusChangeMethodHandler
    extends PcscMethodHandler<PcscCall$GetStatusChangeCall, PcscResult$GetStatusChangeResult> {

    public GetStatusChangeMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$GetStatusChangeCall.parseFrom(request), api);
    }

    /**
     * The reported state is shown in hex and the ATR is formatted by AtrFormatter.
     */
    static String describeReaderState(String readerName, ReaderState readerState) {
        return "_processGetStatusChange reader: " + readerName
            + String.format(", state: %x, ATR: ", readerState.state)
            + AtrFormatter.format(readerState.atr);
    }

    /**
     * The state is looked up by name, so it shows the last value stored for that name.
     */
    static String describeCurrentState(String readerName, HashMap<String, Integer> currentStates) {
        return "_processGetStatusChange reader: " + readerName
            + String.format(", currentState: %x", currentStates.get(readerName));
    }

    @Override
    public void checkRequest() throws InvalidParameterException {
        // A count mismatch is rejected with both counts in the message, for example 3 names with 2
        // states.
        if (mRequest.getCurrentStatesCount() != mRequest.getReaderNamesCount()) {
            throw new InvalidParameterException(
                "Invalid current states count: wanted " + mRequest.getReaderNamesCount()
                + ", got " + mRequest.getCurrentStatesCount()
                );
        }
    }

    @Override
    public PcscResult$GetStatusChangeResult buildFailedResult(int resultCode) {
        return (PcscResult$GetStatusChangeResult) PcscResult$GetStatusChangeResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$GetStatusChangeResult doProcess() {
        HashMap<String, Integer> currentStates = new HashMap<>();
        Iterator<String> namesIterator = mRequest.getReaderNamesList().iterator();
        Iterator<Integer> statesIterator = mRequest.getCurrentStatesList().iterator();
        // Pairing stops at the shorter list. Because put overwrites, a repeated name keeps only
        // its last state: names [A, A] with states [1, 2] map A to 2.
        while (namesIterator.hasNext() && statesIterator.hasNext()) {
            currentStates.put(namesIterator.next(), statesIterator.next());
        }

        // 2 is the verbose log level
        if (Logger.isLoggable(2)) {
            // This loop runs only when verbose logging is on, so no per-reader lambdas are created
            // otherwise.
            for (String readerName : currentStates.keySet()) {
                logv(() -> describeCurrentState(readerName, currentStates));
            }
        }

        // The manager's getStatusChange fills this output map with each reader's state and ATR,
        // keyed by reader name.
        HashMap<String, ReaderState> readerStates = new HashMap<>();

        pcsc.GetStatusChangeResultBuilder builder =
            PcscResult$GetStatusChangeResult.newBuilder();

        // The current states go in as the input map, the timeout is passed unchanged from the
        // request, and the context ID identifies the caller.
        getParameters().getAllReadersManager().getStatusChange(
            currentStates,
            readerStates,
            mRequest.getTimeout(),
            getContext().getId()
            );

        // The loop walks the request's list rather than the map, so the result order follows the
        // request and a repeated name yields repeated entries.
        for (String readerName : mRequest.getReaderNamesList()) {
            ReaderState readerState = readerStates.get(readerName);

            // Each reader adds exactly one ATR and one state, which keeps the two result lists
            // aligned by index.
            builder.addAtrs(ByteString.copyFrom(readerState.atr));
            builder.addReaderStates(readerState.state);

            logv(() -> describeReaderState(readerName, readerState));
        }

        return (PcscResult$GetStatusChangeResult) builder.build();
    }
}
