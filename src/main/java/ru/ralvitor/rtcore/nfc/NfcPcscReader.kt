/*
 * Turns an Android IsoDep tag connection into a PC/SC-style reader. Construction injects an inner
 * physical reader, calls insertCard and starts NfcConnectionCoroutine with that reader.
 * Transmitters connect when created and send APDUs through innerTransmit, which wraps each
 * transceive in a ScopedLock on the shared lockState queue, keyed by an Owners entry that supplies
 * its timeout. Tag loss or a timeout becomes a setDisconnected call that tells every registered
 * listener, and isNfcTagOutOfRange probes the tag, counting any exception as out of range.
 */
package ru.ralvitor.rtcore.nfc

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.util.Log
import app.locks.ExecutorScope
import app.locks.LockedQueue
import app.locks.OwnerData
import util.Logging
import app.locks.ScopedLock
import app.locks.TimeoutProvider
import kotlinx.coroutines.CoroutineScope
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException
import ru.ralvitor.rtcore.exception.pcsc.NfcException
import java.util.concurrent.TimeoutException
import ru.ralvitor.rtcore.reader.AbstractPcscReader
import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.reader.card.Apdu

/**
 * Wrapper over [IsoDep] implementing a PC/SC reader.
 *
 * @param protocol Connection to the NFC tag.
 */
class NfcPcscReader @Throws(InternalErrorException::class, InvalidHandleException::class, NfcException::class) constructor(lockState: LockedQueue<OwnerData<*>>, val protocol: IsoDep, mainScope: CoroutineScope) : AbstractPcscReader<NfcPcscReader.NfcPhysicalReader>() {
    /**
     * Copy-on-write lets notify iterate while other threads add listeners, without extra locking.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    init {
        // The coroutine is handed mPhysicalReader, so it is started only after the physical reader
        // is injected and the card inserted.
        injectPhysicalReader(NfcPhysicalReader(lockState, protocol, mainScope))
        insertCard()
        NfcConnectionCoroutine(mPhysicalReader, this, mainScope)
    }

    /**
     * Runs the given Listener extension lambda once on each registered listener.
     */
    private fun notify(callback: Listener.() -> Unit) = listeners.forEach { it.callback() }

    inner class NfcPhysicalReader(private val lockState: LockedQueue<OwnerData<*>>, private val protocol: IsoDep, private val scope: CoroutineScope) :
        PhysicalReader {

        @Throws(NfcException::class)
        override fun openTransmitter(): NfcTransmitter =
            NfcTransmitter()

        private fun innerTransmit(buffer: ByteBuffer): ByteBuffer {
            notify { beforeTransmit(this@NfcPcscReader) }
            return try {
                val requestBytes =
                    // Cloning is required because 'ByteBuffer.array' doesn't work with read-only buffer.
                    if (buffer.isReadOnly) buffer.run { ByteBuffer.allocate(limit()).put(this) } else buffer
                // The TRANSMIT owner allows 1,200,000 ms, the same as the IsoDep timeout set in
                // connect. The finally block still sends onTransmitFinished when transceive
                // throws.
                val response = ScopedLock(Owners.TRANSMIT, lockState).use {
                    protocol.transceive(requestBytes.array())
                }
                ByteBuffer.wrap(response)
            } finally {
                notify { onTransmitFinished(this@NfcPcscReader) }
            }
        }

        // Requests the historical bytes to keep the connection alive
        private fun maintainConnection() {
            val apdu = Apdu.t1(0, Apdu.Ins.GET_DATA.int, 0x5F, 0x52)
            // The response is discarded; only whether the exchange throws matters.
            innerTransmit(apdu.asByteBuffer())
        }

        private fun connect(withKeepAlive: Boolean) {
            ScopedLock(Owners.CONNECT, lockState).use {
                // IsoDep timeouts are in milliseconds, so 1,200,000 is twenty minutes for each
                // transceive.
                protocol.timeout = 1200000
                protocol.connect()
                if (withKeepAlive)
                    maintainConnection()
            }
        }

        /**
         * Returns true when anything inside throws. A disconnected tag is connected and closed
         * again as a probe. A connected tag is either sent a keep-alive or left alone, which
         * returns false.
         */
        fun isNfcTagOutOfRange(withKeepAlive: Boolean): Boolean =
            @Suppress("BooleanLiteralArgument")
            // Timeouts in this case are counted the same as errors to detect when Android API doesn't respond long enough.
            runCatching {
                ScopedLock(Owners.IS_NFC_TAG_OUT_OF_RANGE, lockState).use {
                    if (!protocol.isConnected)
                        // The probe runs with the CONNECT and, with keep-alive, TRANSMIT locks
                        // nested inside the IS_NFC_TAG_OUT_OF_RANGE lock on the same queue.
                        runNfcApiWatchdog(scope).use {
                            // Probe connection, closed again afterwards
                            protocol.use {
                                connect(withKeepAlive)
                            }
                        }
                    else
                        if (withKeepAlive)
                            maintainConnection()
                }
            }.isFailure

        inner class NfcTransmitter @Throws(NfcException::class) constructor() : PhysicalReader.Transmitter {
            init {
                // Creating a transmitter fails with NfcException when the tag cannot be connected
                // and answer the keep-alive.
                runDisconnecting { connect(true) }
            }

            private fun <R> runDisconnecting(action: () -> R): R {
                return try {
                    action()
                } catch (e: Exception) {
                    // Only these two types mark the reader disconnected. Every exception is
                    // rethrown wrapped, so an IOException from transceive reaches the caller as
                    // NfcException without listeners being told.
                    if (e is TagLostException || e is TimeoutException)
                        setDisconnected()
                    throw NfcException(e)
                }
            }

            @Throws(NfcException::class)
            override fun close() =
                runDisconnecting {
                    ScopedLock(Owners.CLOSE, lockState).use {
                        protocol.close()
                    }
                }

            @Throws(NfcException::class)
            override fun transmit(apdu: Apdu): ByteBuffer =
                runDisconnecting {
                    innerTransmit(apdu.asByteBuffer())
                }
        }
    }

    // Watchdog for unresponsive Android API
    private fun runNfcApiWatchdog(scope: CoroutineScope) =
        ExecutorScope(scope) {
            val tag = NfcPcscReader::class.simpleName
            if (Logging.isLoggable(Log.INFO))
                Log.println(Log.INFO, tag ?: "ru.ralvitor", "Disconnecting hung NFC reader ${this@NfcPcscReader}")
            setDisconnected()
        }

    /**
     * Logs at INFO when allowed, then calls onReaderDisconnected on each listener. It is also
     * reached from the watchdog.
     */
    fun setDisconnected() {
        val tag = NfcPcscReader::class.simpleName
        if (Logging.isLoggable(Log.INFO))
            Log.println(Log.INFO, tag ?: "ru.ralvitor", "Nfc card disconnect detected")
        listeners.forEach { listener ->
            listener.onReaderDisconnected(this)
        }
    }

    interface Listener {
        /**
         * Both transmit callbacks default to doing nothing, so implementers need only
         * onReaderDisconnected.
         */
        fun beforeTransmit(reader: NfcPcscReader) {}
        fun onTransmitFinished(reader: NfcPcscReader) {}
        fun onReaderDisconnected(reader: NfcPcscReader)
    }

    override fun getReaderNamePrefix(): String = "Aktiv Ralvitor ECP NFC"

    fun addListener(listener: Listener) {
        // A listener added twice is stored, and notified, only once.
        listeners.addIfAbsent(listener)
    }

    /**
     * Each owner gives its ScopedLock a timeout: 500 ms for CLOSE, CONNECT and the range probe,
     * and twenty minutes for TRANSMIT.
     */
    enum class Owners(private val timeoutMillis: Long): TimeoutProvider {
        CLOSE(timeoutMillis = 500),
        CONNECT(timeoutMillis = 500),
        TRANSMIT(timeoutMillis = 1200000),
        IS_NFC_TAG_OUT_OF_RANGE(timeoutMillis = 500);

        override fun getTimeoutMillis(): Long = timeoutMillis
    }

}
