/* Stand-in: an SPI bus opened through the vendor's "spi" system service (see SpiManager). */
package ru.ralvitor.spi;

import java.io.Closeable;
import java.io.IOException;

public interface SpiDevice extends Closeable {
    void setBitJustification(int justification) throws IOException;

    void setMode(int mode) throws IOException;

    void setBitsPerWord(int bitsPerWord) throws IOException;

    void setDelay(int delayMicros) throws IOException;

    void setFrequency(int frequencyHz) throws IOException;

    /** Full-duplex: sends length bytes of tx while receiving as many into rx. */
    void transfer(byte[] tx, byte[] rx, int length) throws IOException;

    void write(byte[] buffer, int length) throws IOException;

    void read(byte[] buffer, int length) throws IOException;
}
