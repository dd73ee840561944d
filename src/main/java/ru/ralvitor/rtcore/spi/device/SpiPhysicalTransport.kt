/*
 * Runs one SPI request-response exchange: the request bytes are written, then the device is polled
 * one byte at a time until it answers with a non-zero byte. A five-byte state header is read next,
 * followed by as many data bytes as the header announces. The caller gets all of it in one buffer,
 * starting with the polled byte.
 */
package ru.ralvitor.rtcore.spi.device

import ru.ralvitor.rtcore.spi.checkSpiSendReceiveCondition
import ru.ralvitor.spi.SpiDevice
import util.toReadOnly
import java.nio.ByteBuffer

private const val MAX_DATA_LEN = 4089
private const val MICROS_IN_MILLI = 1000
private const val NO_DATA: Byte = 0

class SpiPhysicalTransport @JvmOverloads constructor(
    private val spiDevice: SpiDevice,
    private val pollingDelayMicros: Long = 1000,
    private val blockWaitingTimeMillis: Int = 300,
) {
    /**
     * Returns the first non-zero byte from one-byte transfers and fails through
     * checkSpiSendReceiveCondition once more than pollingTimeout ms have passed, checked after
     * each sleep.
     */
    private fun poll(pollingTimeout: Int): Byte {
        val pollingStart = System.currentTimeMillis()

        while (!Thread.currentThread().isInterrupted) {
            val byteReadTx = byteArrayOf(0)
            val byteReadRx = byteArrayOf(0)
            spiDevice.transfer(byteReadTx, byteReadRx, 1)
            val byteRead = byteReadRx[0]

            if (byteRead != NO_DATA) {
                return byteRead
            }

            // Integer division: the default 1000 µs sleeps 1 ms, and any value under 1000 µs does
            // not sleep at all.
            Thread.sleep(pollingDelayMicros / MICROS_IN_MILLI)
            checkSpiSendReceiveCondition(
                System.currentTimeMillis() - pollingStart <= pollingTimeout,
            ) { "SPI polling timeout $pollingTimeout" }
        }

        throw InterruptedException("SPI polling interrupted")
    }

    fun sendReceive(buffer: ByteBuffer, timeoutRate: Int = 1): ByteBuffer {
        val dataTx = buffer.limit().let { ByteArray(it).apply { buffer.toReadOnly().get(this) } }
        spiDevice.write(dataTx, dataTx.size)

        // With the defaults the limit is 300 * 1 * 3 = 900 ms, and a larger timeoutRate scales it.
        val chunk = poll(blockWaitingTimeMillis * timeoutRate * 3)

        val stateBuffer = ByteArray(5)
        spiDevice.read(stateBuffer, stateBuffer.size)

        // Bytes 1 and 2 of the header hold the length, big-endian and unsigned, so 0x01 0x00 gives
        // 256.
        val dataLen = ByteBuffer.wrap(stateBuffer).getShort(1).toUShort().toInt()
        checkSpiSendReceiveCondition(dataLen <= MAX_DATA_LEN) { "Length cannot be greater than $MAX_DATA_LEN: $dataLen" }

        // For example, dataLen 10 gives 1 + 5 + 10 = 16 bytes.
        val chunkBufLen = 1 + stateBuffer.size + dataLen
        val chunkBuf = ByteBuffer.allocate(chunkBufLen)
            .put(chunk)
            .put(stateBuffer)
        if (dataLen > 0) {
            val chunkData = ByteArray(dataLen)
            spiDevice.read(chunkData, chunkData.size)
            chunkBuf.put(chunkData)
        }
        // Rewound so the caller reads from the polled byte; the limit stays at capacity.
        return chunkBuf
            .apply { position(0) }
    }
}
