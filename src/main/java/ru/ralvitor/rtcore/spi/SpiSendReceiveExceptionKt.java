/*
 * When the condition is false, the supplier is invoked for the message, and a
 * SpiSendReceiveException is thrown; the supplier runs only then.
 */
package ru.ralvitor.rtcore.spi;

import kotlin.jvm.functions.Function0;

public final class SpiSendReceiveExceptionKt {
    public static void checkSpiSendReceiveCondition(boolean value, Function0 noArgAction)
            throws SpiSendReceiveException {
        if (!value) {
            throw new SpiSendReceiveException((String) noArgAction.invoke());
        }
    }
}
