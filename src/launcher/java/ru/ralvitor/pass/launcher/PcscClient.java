package ru.ralvitor.pass.launcher;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pcsc.PcscCommand;
import pcsc.PcscFrameType;
import ru.ralvitor.proto.PcscCall$Call;
import ru.ralvitor.proto.PcscMessage$Message;
import ru.ralvitor.proto.PcscResult$Result;
import ru.ralvitor.proto.PcscVersion$Version;

/**
 * The client's side of the PC/SC socket, as the native client library speaks it: the handshake,
 * then calls framed by protocol version 1 or 2. The start and the tests use it.
 */
public final class PcscClient {
    private final DataInputStream mIn;
    private final DataOutputStream mOut;
    public final int version;
    private long mNextId;

    public PcscClient(InputStream in, OutputStream out, int requestedVersion) throws IOException {
        mIn = new DataInputStream(in);
        mOut = new DataOutputStream(out);
        mOut.writeInt(0);
        writeFrame(PcscVersion$Version.newBuilder().setVersion(requestedVersion).build());
        version = PcscVersion$Version.parseFrom(readFrame()).getVersion();
    }

    private void writeFrame(MessageLite message) throws IOException {
        mOut.writeInt(message.getSerializedSize());
        message.writeTo(mOut);
        mOut.flush();
    }

    private byte[] readFrame() throws IOException {
        byte[] frame = new byte[mIn.readInt()];
        mIn.readFully(frame);
        return frame;
    }

    /** Sends a call and returns its id (version 2) or 0 (version 1). */
    public long send(PcscCommand type, MessageLite body) throws IOException {
        if (version == 1) {
            mOut.writeInt(type.getNumber());
            writeFrame(body);
            return 0;
        }
        PcscCall$Call call = (PcscCall$Call) PcscCall$Call.newBuilder().setType(type).setBody(body.toByteString()).build();
        writeFrame(PcscMessage$Message.newBuilder().setId(++mNextId).setType(PcscFrameType.Call)
                .setBody(call.toByteString()).build());
        return mNextId;
    }

    /** The next result of version 2: results come in completion order, each with its call's id. */
    public PcscResult$Result receive() throws IOException {
        PcscMessage$Message message = PcscMessage$Message.parseFrom(readFrame());
        if (message.getType() != PcscFrameType.Result) {
            throw new IOException("Unexpected frame: " + message.getType());
        }
        return PcscResult$Result.parseFrom(message.getBody());
    }

    /** Sends a call and waits for its result's body. */
    public ByteString call(PcscCommand type, MessageLite body) throws IOException {
        long id = send(type, body);
        if (version == 1) {
            return ByteString.copyFrom(readFrame());
        }
        PcscResult$Result result = receive();
        if (result.getCallId() != id) {
            throw new IOException("Result for call " + result.getCallId() + ", expected " + id);
        }
        return result.getBody();
    }

    /** Ends a version 2 session. */
    public void close() throws IOException {
        writeFrame(PcscMessage$Message.newBuilder().setId(++mNextId).setType(PcscFrameType.Close)
                .setBody(ByteString.EMPTY).build());
    }
}
