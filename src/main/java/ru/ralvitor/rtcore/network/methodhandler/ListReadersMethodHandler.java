/*
 * Returns the names of all readers known to the all-readers manager, and adds no request check of
 * its own. The names are added to the result in the order the manager returns them, then logged at
 * verbose level.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import ru.ralvitor.proto.PcscResult$ListReadersResult;
import ru.ralvitor.proto.PcscCall$ListReadersCall;
import ru.ralvitor.rtcore.network.api.Api;

class ListReadersMethodHandler
    extends PcscMethodHandler<PcscCall$ListReadersCall, PcscResult$ListReadersResult> {

    /**
     * Uses List.toString, so two readers print as a bracketed, comma-separated list.
     */
    static String describeReaders(List<String> readers) {
        return "_processListReaders readers: " + readers.toString();
    }

    public ListReadersMethodHandler(ByteString request, Api api) throws InvalidProtocolBufferException {
        super(PcscCall$ListReadersCall.parseFrom(request), api);
    }

    @Override
    public PcscResult$ListReadersResult buildFailedResult(int resultCode) {
        return (PcscResult$ListReadersResult) PcscResult$ListReadersResult.newBuilder().setResult(resultCode).build();
    }

    @Override
    public PcscResult$ListReadersResult doProcess() {
        pcsc.ListReadersResultBuilder builder = PcscResult$ListReadersResult.newBuilder();

        // An empty list yields a result with no names rather than an error.
        List<String> readerNames = getParameters().getAllReadersManager().getReadersNames();
        builder.addAllReadersNames(readerNames);

        logv(() -> describeReaders(readerNames));

        return (PcscResult$ListReadersResult) builder.build();
    }
}
