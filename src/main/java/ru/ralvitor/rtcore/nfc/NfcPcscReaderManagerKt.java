/*
 * Provides NFC helpers for the reader manager: a filter for NFC adapter state-change broadcasts,
 * and getNfcAdapter. getNfcAdapter returns the device's default NfcAdapter only when the NFC
 * permission is granted and an adapter exists. Otherwise the caller gets null, and a warning
 * tagged with the manager's simple class name, or a fixed fallback tag, says why NFC will be
 * unreachable.
 */
package ru.ralvitor.rtcore.nfc;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.util.Log;

import kotlin.jvm.internal.Reflection;

import permissions.PermissionUtils;

import logging.LogConfig;

public final class NfcPcscReaderManagerKt {
    /**
     * Matches the broadcast Android sends when the NFC adapter changes state, for example when it
     * is switched on or off.
     */
    static final IntentFilter INTENT_FILTER = new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED");
    private static final String RALVITOR_NDEF_DATA = "vnd.android.nfc://ext/ralvitor.ru:service";

    private static final String noAdapterMessage() {
        return "Ralvitor will not be reachable via NFC: NfcAdapter not found";
    }

    private static final String noPermissionMessage() {
        return "Ralvitor will not be reachable via NFC: android.permission.NFC is not granted";
    }

    public static final NfcAdapter getNfcAdapter(Context context) {
        NfcAdapter nfcAdapter;
        // A null context is rejected with an exception before any permission check.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Fallback log tag, used only when the manager class has no simple name.
        String str = "ru.ralvitor";
        if (PermissionUtils.hasPermission(context, "android.permission.NFC")) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(context);
            // A missing adapter still returns null here; the warning only records the reason.
            if (nfcAdapter == null) {
                String tag = Reflection.getOrCreateKotlinClass(NfcPcscReaderManager.class).getSimpleName();
                // Level 5 is Android's WARN, and the message is logged only when that level is
                // enabled in LogConfig.
                if (LogConfig.isLoggable(5)) {
                    if (tag != null) {
                        str = tag;
                    }
                    Log.println(5, str, noAdapterMessage());
                }
            }
        } else {
            String tag = Reflection.getOrCreateKotlinClass(NfcPcscReaderManager.class).getSimpleName();
            if (LogConfig.isLoggable(5)) {
                if (tag == null) {
                    tag = str;
                }
                Log.println(5, tag, noPermissionMessage());
            }
            // Without the permission the default adapter is never queried.
            nfcAdapter = null;
        }
        return nfcAdapter;
    }
}
