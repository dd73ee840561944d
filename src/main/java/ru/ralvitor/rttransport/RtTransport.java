/*
 * The public contract, with PcscReader as a value type whose identity is its name alone. Reader
 * objects made separately from the same name therefore match wherever readers are compared or
 * collected.
 */
package ru.ralvitor.rttransport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.Objects;

/** The transport's public face: its manual lifecycle, NFC dispatch and reader observers. */
public interface RtTransport {
    /** Told on the main thread of each reader that appears or goes. */
    interface PcscReaderObserver {
        void onReaderAdded(@NonNull PcscReader reader);

        void onReaderRemoved(@NonNull PcscReader reader);
    }

    /** A reader, known by its PC/SC name. */
    final class PcscReader {
        @NonNull
        private final String mName;

        public PcscReader(@NonNull String name) {
            // A null name fails here with NullPointerException, not later in equals or hashCode.
            mName = Objects.requireNonNull(name);
        }

        @NonNull
        public String getName() {
            return mName;
        }

        @Override
        public boolean equals(Object other) {
            // Two instances are equal when their names are equal, so a reader built afresh from a
            // name finds one already held in a set or map. A null argument gives false through
            // instanceof.
            return other instanceof PcscReader && mName.equals(((PcscReader) other).mName);
        }

        @Override
        public int hashCode() {
            // Hashing the name alone keeps hashCode consistent with equals.
            return mName.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "PcscReader(name=" + mName + ")";
        }
    }

    boolean initialize(@NonNull Context context, @NonNull InitParameters initParameters);

    /**
     * Taking a Context makes this an overload of Object.finalize(), not an override, so the
     * garbage collector never calls it.
     */
    boolean finalize(@NonNull Context context);

    boolean handleNfcIntent(@NonNull Intent intent);

    boolean enableNfcForegroundDispatch(@NonNull Activity activity);

    boolean disableNfcForegroundDispatch(@NonNull Activity activity);

    @NonNull
    IntentFilter[] getNfcIntentFilters();

    @NonNull
    String[][] getNfcTagTechLists();

    boolean addPcscReaderObserver(@NonNull PcscReaderObserver observer);

    void removePcscReaderObserver(@NonNull PcscReaderObserver observer);
}
