/*
 * Handles protocol version 1. Each request is a 4-byte call type, a 4-byte body length and the
 * body, and each reply is a length-prefixed protobuf result. dispatch waits for the API's result
 * before returning, so calls on one connection are served strictly one after another. A call whose
 * future fails or is interrupted is still answered, with the method handler's default error
 * result.
 */
package ru.ralvitor.rtcore.network;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

import common.LogUtils;

import pcsc.PcscCommand;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;

/**
 * Класс для чтения сообщений из клиентского сокета версии 1
 */
class Version1MessageDispatcher extends MessageDispatcher {
    public Version1MessageDispatcher(Socket socket, Parameters parameters) {
        super(socket, parameters);
    }

    public static String getInterruptedMessage() {
        return "InterruptedException";
    }

    /**
     * Отправка результата вызова метода
     *
     * @param result Результат, для отправки
     */
    private void sendResult(MessageLite result) {
        // The header holds the result's serialized size as a big-endian int and is written first;
        // write errors are logged, not thrown.
        ByteBuffer headerByteBuffer = ByteBuffer.allocate(4);
        headerByteBuffer.putInt(0, result.getSerializedSize());
        try {
            mSocket.output.write(headerByteBuffer.array());
            result.writeTo(mSocket.output);
        } catch (IOException ex) {
            String name = getClass().getName();
            if (LogUtils.isLoggable(Log.ERROR)) {
                Log.println(Log.ERROR, name, ex.getMessage());
            }
        }
    }

    /**
     * Чтение из сокета вызова метода, его диспетчеризация и отправка результата в сокет.
     *
     * @throws IOException                 Если ошибка чтения из сокета
     * @throws UnsupportedMessageException Если пришли данные, из которых невозможно прочесть сообщение
     */
    @Override
    public void dispatch() throws IOException, UnsupportedMessageException {
        int callType = readInt();
        ByteBuffer bodyByteBuffer = readByteBuffer(readInt());

        var pcscCommand = PcscCommand.forNumber(callType);
        // An unknown call type ends the connection through the client's loop.
        if (pcscCommand == null)
            throw new UnsupportedMessageException("Call type is null");

        Method method = Method.fromCallType(pcscCommand);
        Api api = getApiByMethod(method);

        // duplicate keeps bodyByteBuffer at position 0, because copyFrom consumes the remaining
        // bytes; the failure path copies the same body again.
        var result = api.processMethodCall(
                method,
                ByteString.copyFrom(bodyByteBuffer.duplicate())
        );
        try {
            sendResult(result.get());
        } catch (ExecutionException | InterruptedException e) {
            // The interrupt flag is restored, so the client's loop stops after this reply is sent.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                LogUtils.info(getClass().getName(), Version1MessageDispatcher::getInterruptedMessage);
            }
            MethodHandler methodHandler =
                    api.makeMethodHandler(method, ByteString.copyFrom(bodyByteBuffer));
            sendResult(methodHandler.buildFailedResult(methodHandler.getDefaultErrorCode()));
        }
    }
}
