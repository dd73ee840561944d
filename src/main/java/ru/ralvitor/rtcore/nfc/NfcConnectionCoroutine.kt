/*
 * Polls an NFC physical reader on two shared tickers and calls setDisconnected on the PCSC reader
 * whenever the out-of-range check reports true. One ticker fires every second and checks with
 * false, the other every 55 seconds and checks with true. As a reader listener, it cancels polling
 * before a transmit and on disconnect, and restarts it once a transmit finishes.
 */
package ru.ralvitor.rtcore.nfc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ticker.SharedTicker
import util.AppLog
import app.locks.TickerConfig

class NfcConnectionCoroutine(
    private val physicalReader : NfcPcscReader.NfcPhysicalReader,
    private val reader : NfcPcscReader,
    private val mainScope : CoroutineScope
) : NfcPcscReader.Listener {

    private val discoveryTicker : Flow<Unit> =
        SharedTicker(TickerConfig(delayMillis = 1000, periodMillis = 1000))

    private val idleConnectionTicker : Flow<Unit> =
        SharedTicker(TickerConfig(delayMillis = 55000, periodMillis = 55000))


    /**
     * Launched during construction, so polling begins before the listener is registered in init.
     */
    private var tickersJob : Job = mainScope.launch { startTickers() }

    init {
        reader.addListener(this)
    }

    private suspend fun startTickers() {
        // Both collectors are children of this block, so cancelling tickersJob stops both
        // together.
        withContext(Dispatchers.IO) {
            launch {
                discoveryTicker.collect {
                    AppLog.info(NfcConnectionCoroutine::class.simpleName) { "Discover NFC card" }
                    if (physicalReader.isNfcTagOutOfRange(false)) {
                        reader.setDisconnected()
                    }
                }
            }

            launch {
                idleConnectionTicker.collect {
                    AppLog.info(NfcConnectionCoroutine::class.simpleName) { "Maintaining idle NFC connection" }
                    if (physicalReader.isNfcTagOutOfRange(true)) {
                        reader.setDisconnected()
                    }
                }
            }
        }
    }


    //stop tickers while sending or receiving
    override fun beforeTransmit(reader: NfcPcscReader) {
        tickersJob.cancel()
    }

    override fun onReaderDisconnected(reader: NfcPcscReader) {
        // Nothing here restarts polling after a disconnect; only onTransmitFinished does.
        tickersJob.cancel()
    }

    /**
     * Cancels the old job before launching a new one so two sets of collectors never poll at once;
     * the lock keeps concurrent calls from replacing the job field twice.
     */
    override fun onTransmitFinished(reader: NfcPcscReader) = synchronized(this) {
        tickersJob.cancel()
        tickersJob = mainScope.launch { startTickers() }
    }
}
