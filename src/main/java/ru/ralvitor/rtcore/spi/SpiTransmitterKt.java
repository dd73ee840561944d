/*
 * Wraps CIP and TpduT1Ex parsing with logging. Each parser delegates to the type's Companion
 * parse. On any throwable it logs the raw buffer as hex at WARN level, when that level is
 * loggable. It then rethrows the same throwable unchanged.
 */
package ru.ralvitor.rtcore.spi;

import android.util.Log;

import java.nio.ByteBuffer;

import logging.LogUtils;

import ru.ralvitor.rtcore.spi.tpdut1ex.Cip;
import ru.ralvitor.rtcore.spi.tpdut1ex.TpduT1Ex;

import utils.ByteBufferUtils;

public final class SpiTransmitterKt {
    static Cip parseCip(ByteBuffer rawCip) {
        try {
            return Cip.Companion.parse(rawCip);
        } catch (Throwable e) {
            if (LogUtils.isLoggable(Log.WARN)) {
                Log.println(
                        Log.WARN,
                        SpiTransmitter.class.getSimpleName(),
                        "CIP parsing failed, buffer: " + ByteBufferUtils.toHexString(rawCip)
                );
            }
            // Rethrown as is, so callers see the parser's own error type.
            throw e;
        }
    }

    static TpduT1Ex parseTpduT1Ex(ByteBuffer rawTpdu) {
        try {
            // On success, the parsed frame's type and raw bytes are logged at debug level.
            final TpduT1Ex tpdu = TpduT1Ex.Companion.parse(rawTpdu);
            LogUtils.debug(
                    SpiTransmitter.class.getSimpleName(),
                    () -> "Received TpduT1Ex " + tpdu.getType() + " "
                            + ByteBufferUtils.toHexString(tpdu.getRawTpdu())
            );
            return tpdu;
        } catch (Throwable e) {
            if (LogUtils.isLoggable(Log.WARN)) {
                Log.println(
                        Log.WARN,
                        SpiTransmitter.class.getSimpleName(),
                        "TpduT1Ex parsing failed, buffer: " + ByteBufferUtils.toHexString(rawTpdu)
                );
            }
            // The same rethrow as in parseCip, after the buffer dump.
            throw e;
        }
    }
}
