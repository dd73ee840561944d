package ru.ralvitor.rtcore.reader.atr;

import java.nio.charset.StandardCharsets;

/**
 * The token types served, known by the historical bytes of their ATR. The real tokens' bytes are
 * not in the tree: the one entry is a placeholder that the device stand-in answers with.
 */
public enum AtrTokenType {
    ECP("ECP");

    private final byte[] mHistoricalAtr;

    AtrTokenType(String historicalAtr) {
        mHistoricalAtr = historicalAtr.getBytes(StandardCharsets.US_ASCII);
    }

    public byte[] getHistoricalAtr() {
        return mHistoricalAtr.clone();
    }
}
