package ru.ralvitor.rttransport;

import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** RtCore's file-level members: the NFC dispatch filters and tech lists, and the interface switch. */
public final class RtCoreKt {
    private RtCoreKt() {
    }

    /** Tag discoveries by technology, and NDEF discoveries of this service's record. */
    public static final IntentFilter[] NFC_FOREGROUND_DISPATCH_FILTERS = {
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED), ndefFilter()};

    public static final String[][] NFC_TECH_LISTS = {{IsoDep.class.getName()}};

    /** Mutable: the NFC service adds the tag to the dispatch intent. */
    public static final int PENDING_INTENT_FLAGS = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

    private static IntentFilter ndefFilter() {
        final IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        filter.addDataScheme("vnd.android.nfc");
        filter.addDataAuthority("ext", null);
        filter.addDataPath("/ralvitor.ru:service", android.os.PatternMatcher.PATTERN_LITERAL);
        return filter;
    }

    /** Runs the action when the interface is enabled. */
    public static void withInterfaceEnabled(@NonNull InitParameters initParameters, @NonNull TokenInterface tokenInterface,
                                            @NonNull Function0<Unit> action) {
        if (initParameters.isTokenInterfaceEnabled(tokenInterface)) {
            action.invoke();
        }
    }
}
