/*
 * Sets up NFC for RtCore when invoked as a no-argument Kotlin function. If the context yields an
 * NfcAdapter, it stores an NfcPcscReaderManager built on that adapter and RtCore's aggregate
 * reader manager in rtCore.nfcReaderManager and logs readiness. Otherwise the field is left
 * unchanged, and RtCore's NFC methods later refuse with an error when it is null.
 */
package ru.ralvitor.rttransport;

import android.content.Context;
import android.nfc.NfcAdapter;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.LogUtils;

import ru.ralvitor.rtcore.nfc.NfcPcscReaderManager;
import ru.ralvitor.rtcore.nfc.NfcPcscReaderManagerKt;

/*package*/ final class NfcReadyAction extends Lambda<Unit> implements Function0<Unit> {

    @NonNull
    final Context context;
    @NonNull
    final RtCore rtCore;

    NfcReadyAction(
            @NonNull Context context,
            @NonNull RtCore rtCore) {
        // Arity 0 for the Function0 contract.
        super(0);
        this.context = context;
        this.rtCore = rtCore;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    @NonNull
    public final static String NFC_READY_LOG() {
        return "Ralvitor with NFC is ready to be searched for";
    }

    void doInvoke() {
        initializeNfc();
    }

    private void initializeNfc() {
        final NfcAdapter nfcAdapter = NfcPcscReaderManagerKt.getNfcAdapter(context);
        if (nfcAdapter != null) {
            rtCore.nfcReaderManager = new NfcPcscReaderManager(context, nfcAdapter,
                    rtCore.getAllPcscReaderManager());

            LogUtils.logLazy(RtCore.class.getSimpleName(), () -> NFC_READY_LOG());
        }
    }
}
