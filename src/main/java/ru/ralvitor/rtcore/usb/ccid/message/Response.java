package ru.ralvitor.rtcore.usb.ccid.message;

import helpers.FormatUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ru.ralvitor.rtcore.exception.CcidException;

/**
 * Класс, собирающий ответ CCID из данных, полученных от устройства
 * по USB, и предоставляющий доступ к информации об ответе.
 */
public class Response extends Message {
    /**
     * The buffer starts with room for the 10-byte header only. It is replaced once the header's
     * length field is known.
     */
    public Response() {
        super();
        mBuffer = ByteBuffer.allocate(10);
    }

    /**
     * Метод, заполняющий байтами буфер, хранящийся в данный момент в этом
     * классе. Ответ может приходить частями, поэтому буфер заполняется пакетами.
     * @param data Данные, полученные с чипа по USB.
     */
    public void addData(ByteBuffer data) throws CcidException {
        // Пока заголовок не считан, длина ожидаемых данных неизвестна.
        // Она не включает в себя десять байтов заголовка ответа.
        if (!isHeaderRead()) {
            int oldPos = mBuffer.position();
            // data.limit() is summed with the bytes already held, treating all of data as unread,
            // so chunks are expected at position 0.
            if (data.limit() + oldPos < 10) {
                // Пока мы не считали заголовок, нам нужно продолжить его считывать
                mBuffer.put(data);
                return;
            } else {
                // Only the bytes that finish the header are taken. For example, with 4 header
                // bytes held and a 64-byte packet, 6 bytes go to the header and data advances to
                // position 6 for the payload step.
                final ByteBuffer shortData = data.slice();
                ((Buffer) shortData).limit(10 - mBuffer.position());
                ((Buffer) data).position(shortData.limit());

                mBuffer.put(shortData);
                // Длина данных в заголовке записана в порядке little endian
                mBuffer.order(ByteOrder.LITTLE_ENDIAN);

                final int dataLen = getDataLength();

                // A length outside 0..65546 is rejected before it sizes the allocation.
                if (dataLen < 0 || dataLen > 65546) {
                    throw new CcidException(FormatUtils.format(dataLen, "Bad data length: "));
                }

                ((Buffer) mBuffer).position(0);

                // Заголовок копируется в новый буфер, рассчитанный на весь ответ
                ByteBuffer oldBuffer = mBuffer;
                // The new buffer holds header plus payload. After the header is copied its
                // position is 10, so bytesLeft() equals the payload still expected.
                mBuffer = ByteBuffer.allocate(getDataLength() + 10);
                mBuffer.put(oldBuffer);
            }
        }

        // В буфер копируется не больше, чем осталось до конца ответа,
        // остальное остается в data.
        final ByteBuffer dataCurr = data.slice();
        // The copy is capped at bytesLeft, so bytes beyond this response stay in data for the
        // caller.
        if (dataCurr.limit() > bytesLeft()) {
            ((Buffer) dataCurr).limit(bytesLeft());
        }
        ((Buffer) data).position(data.position() + dataCurr.limit());
        mBuffer.put(dataCurr);
    }

    /**
     * Возвращает количество байтов, которые еще нужно считать с устройства
     * @return Количество байтов, которое еще требуется прочитать.
     */
    public int bytesLeft() {
        return mBuffer.remaining();
    }

    /**
     * Возвращает информацию о типе ответа.
     * @param expectedResponse Ожидаемое значение ответа. Если тип ответа
     *               равен 0, то будет возвращен данный параметр.
     * @return Тип ответа.
     */
    public CcidResponse getCcidResponse(CcidResponse expectedResponse) {
        // Первый байт заголовка содержит тип ответа
        int newStatus = mBuffer.get(0);
        // A zero type byte is also overwritten in the buffer, so later reads of byte 0 see
        // expectedResponse.
        if (newStatus == 0) {
            // Тип ответа не заполнен, подставляем ожидаемый
            mBuffer.put(0, expectedResponse.getValue());
            return expectedResponse;
        }

        return CcidResponse.fromValue((byte) newStatus);
    }

    /**
     * Проверяет, был ли считан заголовок ответа (10 байт).
     * @return Считан ли заголовок.
     */
    public boolean isHeaderRead() {
        // This stays true once the header is copied, because the replacement buffer starts at
        // position 10.
        return mBuffer.position() >= 10;
    }
}
