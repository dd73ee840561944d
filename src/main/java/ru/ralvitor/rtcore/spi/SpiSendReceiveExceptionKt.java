package ru.ralvitor.rtcore.spi;

import U2.a_2;

public final class SpiSendReceiveExceptionKt {
    public static void checkSpiSendReceiveCondition(boolean value, a_2 noArgAction)
            throws SpiSendReceiveException {
        if (!value) {
            // The message is built only when the condition fails.
            throw new SpiSendReceiveException((String) noArgAction.invoke());
        }
    }
}
