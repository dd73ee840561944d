/*
 * Stand-in: the vendor's "spi" system service, which the host hands in through
 * Context.getSystemService("spi"). Only the members the transport calls. Robolectric offers no such
 * service, so the SPI transport finds none unless a context hands one in.
 */
package ru.ralvitor.spi;

import java.io.IOException;
import java.util.List;

public interface SpiManager {
    /** Names of the SPI buses with a token behind them. */
    List<String> getRalvitorDevices();

    SpiDevice openSpiDevice(String name) throws IOException;
}
