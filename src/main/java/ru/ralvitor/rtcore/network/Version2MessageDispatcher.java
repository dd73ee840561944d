/*
 * Handles protocol version 2, where every frame is a 4-byte length followed by a PcscMessage. A
 * Call frame starts the API call and returns at once. The result, or a failure built from the
 * method's handler, is sent later on the response-sender thread inside a Result whose call id is
 * the request's message id. A Close frame tells listeners, which for NetworkClient interrupts its
 * read loop. Any other frame type ends the connection with UnsupportedMessageException.
 */
package ru.ralvitor.rtcore.network;

import android.util.Log;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import common.LogUtils;

import pcsc.PcscFrameType;

import ru.ralvitor.proto.PcscResult$Result;
import ru.ralvitor.proto.PcscMessage$Message;
import ru.ralvitor.proto.PcscCall$Call;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.methodhandler.Method;

/**
 * Класс для чтения сообщений из клиентского сокета версии 2
 */
class Version2MessageDispatcher extends MessageDispatcher {
    public interface Listener {
        void onScardReleaseContext();
    }

    /**
     * Static, so outgoing message ids come from one counter shared by every version 2 connection
     * in the process.
     */
    private static final AtomicLong gSequenceNumber = new AtomicLong();
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public Version2MessageDispatcher(Socket socket, Parameters parameters) {
        super(socket, parameters);
    }

    private void scardReleaseContext() {
        mListeners.forEach(Listener::onScardReleaseContext);
    }

    /**
     * Отправка результата вызова метода
     *
     * @param responseId Идентификатор вызова
     * @param result     Результат, для отправки
     */
    private void sendResult(long responseId, MessageLite result) {
        PcscResult$Result pcscResult = (PcscResult$Result) PcscResult$Result.newBuilder()
                .setCallId(responseId)
                .setBody(result.toByteString())
                .build();
        // Each reply gets a fresh outgoing id; the request it answers is named by callId inside
        // the Result body.
        PcscMessage$Message message = (PcscMessage$Message) PcscMessage$Message.newBuilder()
                .setId(gSequenceNumber.getAndIncrement())
                .setType(PcscFrameType.Result)
                .setBody(pcscResult.toByteString())
                .build();

        ByteBuffer headerByteBuffer = ByteBuffer.allocate(4);
        headerByteBuffer.putInt(0, message.getSerializedSize());
        try {
            // Locking the output stream keeps one frame's length header and body together if
            // another thread writes to the same stream.
            synchronized (mSocket.output) {
                mSocket.output.write(headerByteBuffer.array());
                message.writeTo(mSocket.output);
            }
        } catch (IOException ex) {
            String name = getClass().getName();
            if (LogUtils.isLoggable(Log.ERROR)) {
                Log.println(Log.ERROR, name, ex.getMessage());
            }
        }
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    /**
     * Чтение из сокета вызова метода, его диспетчеризация и отправка результата в сокет.
     *
     * @throws IOException                 Если ошибка чтения из сокета
     * @throws UnsupportedMessageException Если пришли данные, из которых невозможно прочесть сообщение
     */
    @Override
    public void dispatch() throws IOException, UnsupportedMessageException {
        int messageSize = readInt();
        ByteBuffer messageBuffer = readByteBuffer(messageSize);

        var message = PcscMessage$Message.parseFrom(messageBuffer.array());
        if (PcscFrameType.Close == message.getType()) {
            scardReleaseContext();
        } else if (PcscFrameType.Call == message.getType()) {
            var call = PcscCall$Call.parseFrom(message.getBody());
            Method method = Method.fromCallType(call.getType());

            // processMethodCall returns a future, so the next frame can be read before this call
            // completes, and replies may go out in a different order than the calls.
            var responseFuture = getApiByMethod(method).
                    processMethodCall(method, call.getBody());
            // The handler is built now from the same body, so the failure path has it ready when
            // the future completes.
            var methodHandler = getApiByMethod(method).
                    makeMethodHandler(method, call.getBody());

            // Runs on mResponseSender; once close has shut that executor down, callbacks for calls
            // still in progress cannot run and no reply is sent.
            responseFuture.whenCompleteAsync((result, ex) -> {
                if (result != null && ex == null) {
                    sendResult(message.getId(), result);
                } else {
                    ex.printStackTrace();
                    sendResult(
                            message.getId(),
                            methodHandler.buildFailedResult(
                                    methodHandler.getDefaultErrorCode()
                            ));
                }
            }, mResponseSender);
        } else
            throw new UnsupportedMessageException("Unsupported message type: " + message.getType());
    }
}
