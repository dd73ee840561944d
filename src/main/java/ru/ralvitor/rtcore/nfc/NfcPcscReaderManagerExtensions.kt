@file:JvmName("NfcPcscReaderManagerExtensions")

package ru.ralvitor.rtcore.nfc

import android.content.IntentFilter

/** Kotlin's form of NfcPcscReaderManagerKt.INTENT_FILTER. */
internal val INTENT_FILTER: IntentFilter
    get() = NfcPcscReaderManagerKt.INTENT_FILTER
