/*
 * Opens a Transmitter, which sends one APDU per transmit call and returns the response bytes.
 * Being AutoCloseable, it suits try-with-resources, and its close narrows the possible exceptions
 * to two.
 */
package ru.ralvitor.rtcore.reader;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException;
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.NfcException;
import ru.ralvitor.rtcore.reader.card.Apdu;

public interface PhysicalReader {

    interface Transmitter extends AutoCloseable {

        ByteBuffer transmit(Apdu apdu) throws InternalErrorException, InvalidHandleException, NfcException;

        @Override
        void close() throws InternalErrorException, NfcException;
    }

    PhysicalReader.Transmitter openTransmitter() throws InternalErrorException, InvalidHandleException, NfcException;
}
