/*
 * Tracks NFC tags that support IsoDep as PC/SC readers, stored in a map keyed by the Base64 text
 * of each tag id and guarded by synchronizing on that map. handleNfcIntent filters discovery
 * intents, wraps the tag in an NfcPcscReader, subscribes to its disconnect and stores it unless
 * that id is already present, then notifies listeners. Readers leave the map when they disconnect,
 * when a broadcast reports the adapter in a state other than on, or on close. Listener
 * notifications run after the synchronized blocks have exited.
 */
package ru.ralvitor.rtcore.nfc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import androidx.core.content.IntentCompat
import compat.registerReceiverCompat
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import ru.ralvitor.rtcore.exception.pcsc.InternalErrorException
import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException
import ru.ralvitor.rtcore.exception.pcsc.NfcException
import ru.ralvitor.rtcore.exception.pcsc.ProtoMismatchException
import ru.ralvitor.rtcore.exception.pcsc.SharingViolationException
import ru.ralvitor.rtcore.exception.pcsc.UnexpectedException
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException
import ru.ralvitor.rtcore.handle.Handle
import ru.ralvitor.rtcore.reader.AbstractPcscReaderManager
import ru.ralvitor.rtcore.reader.AllPcscReaderManager
import ru.ralvitor.rtcore.reader.PcscReader
import ru.ralvitor.rtcore.utils.ContextCloseable
import util.CoreLog
import app.locks.LockedQueue
import app.locks.OwnerData

/**
 * Contains all currently connected [NfcPcscReader]s.
 *
 * Upon creation, registers a receiver for NFC adapter state changes. Stops listening when [close] is called.
 *
 * Intended for internal use only.
 */
internal class NfcPcscReaderManager(
    context: Context,
    nfcAdapter: NfcAdapter,
    listener: AllPcscReaderManager
) :
    AbstractPcscReaderManager(),
    NfcPcscReader.Listener,
    ContextCloseable {
    /**
     * Holds the lock queue passed to every reader created here, together with the tag map.
     */
    private val adapter = Adapter(nfcAdapter)
    private var broadcastReceiver: BroadcastReceiver? = null

    init {
        // Remember about this listener
        addListener(listener)
        // Drop all tags when the NFC adapter is no longer on
        broadcastReceiver = registerBroadcastReceiver(context)
    }

    private fun registerBroadcastReceiver(context: Context): BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                CoreLog.info(NfcPcscReaderManager::class.simpleName) { "onReceive($intent)" }
                // A missing state extra defaults to STATE_OFF, so such an intent also drops every
                // tag, as do the turning-on and turning-off states.
                if (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF) != NfcAdapter.STATE_ON) {
                    removeAllTags()
                }
            }
        }.also {
            // Registered on the application context, which is also the context
            // unregisterBroadcastReceiver uses.
            registerReceiverCompat(context.applicationContext, it, INTENT_FILTER)
        }

    // - NfcPcscReader.Listener

    override fun onReaderDisconnected(reader: NfcPcscReader) {
        // Only the stored reader for this tag id may remove the entry; a reader from a repeated
        // discovery is never stored.
        val tagKey = Base64.encodeToString(reader.protocol.tag.id, Base64.DEFAULT)
        synchronized(adapter.nfcTags) {
            // A null result from this block means nothing was removed, so no removal is announced.
            if (adapter.nfcTags[tagKey]?.reader === reader) adapter.nfcTags.remove(tagKey) else null
        }?.run {
            notifyReaderRemoved(reader)
        }
    }

    // - AbstractPcscReaderManager

    @Throws(
        InternalErrorException::class,
        InvalidHandleException::class,
        NfcException::class,
        ProtoMismatchException::class,
        SharingViolationException::class,
        UnexpectedException::class,
        UnsupportedFeatureException::class
    )
    override fun open(
        allPcscReaderManager: AllPcscReaderManager,
        reader: PcscReader,
        shareMode: Handle.ShareMode,
        preferredProtocols: Int
    ): Handle =
        Handle.getInstance(allPcscReaderManager, reader, 2, shareMode, preferredProtocols)

    // - ContextCloseable

    override fun close(context: Context) {
        // Adapter-state callbacks are stopped before the map is emptied.
        unregisterBroadcastReceiver(context)
        removeAllTags()
    }

    // - NfcPcscReaderManager

    fun handleNfcIntent(mainScope: CoroutineScope, intent: Intent) {
        // ACTION_TECH_DISCOVERED passes with any data, while ACTION_NDEF_DISCOVERED passes only
        // when its data string equals this exact URI. Any other action is ignored.
        if ((((intent.action == NfcAdapter.ACTION_TECH_DISCOVERED) ||
                (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED)) &&
                ((intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED) ||
                (intent.dataString == "vnd.android.nfc://ext/ralvitor.ru:service")))
        ) {
            // Tags without the extra or without IsoDep support are skipped without logging.
            IntentCompat.getParcelableExtra(intent, NfcAdapter.EXTRA_TAG, Tag::class.java)?.let { tag ->
                IsoDep.get(tag)?.run {
                    try {
                        // The listener is attached before the reader is stored. A reader for an id
                        // that is already stored still gets the listener, but its disconnect
                        // changes nothing. A constructor failure is only logged.
                        NfcPcscReader(adapter.lockState, this, mainScope).apply {
                            // Remember about this reader to process further disconnect
                            addListener(this@NfcPcscReaderManager)
                        }.also {
                            addNfcTag(NfcTag(it))
                        }
                    } catch (e: Exception) {
                        CoreLog.error(NfcPcscReaderManager::class.simpleName, e) {
                            "Cannot add ${NfcPcscReader::class.qualifiedName}, $tag"
                        }
                    }
                }
            }
        }
    }

    private fun addNfcTag(tag: NfcTag) {
        val tagKey = Base64.encodeToString(tag.tagId, Base64.DEFAULT)
        // The check and the insert share one lock. Of two discoveries of the same id, the first
        // keeps its entry and only it triggers notifyReaderAdded.
        val alreadyAdded = synchronized(adapter.nfcTags) {
            if (adapter.nfcTags.containsKey(tagKey)) {
                true
            } else {
                adapter.nfcTags[tagKey] = tag
                false
            }
        }
        if (!alreadyAdded) {
            notifyReaderAdded(tag.reader)
        }
    }

    /**
     * Removal by key announces the reader only if an entry was actually removed.
     */
    private fun removeNfcTag(tagId: ByteArray) {
        synchronized(adapter.nfcTags) {
            adapter.nfcTags.remove(Base64.encodeToString(tagId, Base64.DEFAULT))
        }?.run {
            notifyReaderRemoved(reader)
        }
    }

    /**
     * Copies the values under the lock and then removes each one through removeNfcTag, which locks
     * again per tag. An entry removed in between yields null and no second notification.
     */
    private fun removeAllTags() {
        synchronized(adapter.nfcTags) {
            adapter.nfcTags.values.toTypedArray()
        }.forEach { removeNfcTag(it.tagId) }
    }

    private fun unregisterBroadcastReceiver(context: Context) {
        broadcastReceiver?.run {
            context.applicationContext.unregisterReceiver(this)
        }
    }

    /**
     * Being a data class, equality and hashCode depend only on nfcAdapter, not on the lock queue
     * or the map.
     */
    data class Adapter(val nfcAdapter: NfcAdapter) {
        val lockState = LockedQueue<OwnerData<*>>()
        val nfcTags: MutableMap<String, NfcTag> = HashMap()
    }

    class NfcTag(val reader: NfcPcscReader) {
        /**
         * Read from the reader's tag on every access, not stored.
         */
        val tagId: ByteArray get() = reader.protocol.tag.id
    }
}
