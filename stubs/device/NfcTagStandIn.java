/*
 * Stand-in for an NFC tag: a token (CardReaderStandIn.Token, which answers the APDUs sent) held in the field of the
 * phone's NFC antenna. It gives the Tag (IsoDep technology) that Android hands to the app in a TECH_DISCOVERED or
 * NDEF_DISCOVERED intent, and plays the tag's side of IsoDep: connect, close, isConnected, transceive. The host's
 * IsoDep (a Robolectric shadow in src/launcher) hands each call to the stand-in of its Tag. After leaveField() the tag
 * is gone: connect and transceive fail with TagLostException, as Android's do. After hang() connect does not return
 * until the tag leaves the field, as an NFC service that stopped answering.
 */
package device;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NfcTagStandIn {
    private static final Map<String, NfcTagStandIn> sTags = new ConcurrentHashMap<>();
    public final CardReaderStandIn.Token token = new CardReaderStandIn.Token();
    public final Tag tag;
    private volatile boolean mInField = true;
    private volatile boolean mConnected;
    private volatile boolean mHung;

    public NfcTagStandIn(byte[] id) {
        tag = Tag.createMockTag(id, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0);
        sTags.put(encoding.Hex.toHexString(id), this);
    }

    /** The stand-in whose Tag this is (by the tag's id). */
    public static NfcTagStandIn of(Tag tag) {
        return sTags.get(encoding.Hex.toHexString(tag.getId()));
    }

    public void leaveField() {
        mInField = false;
        mConnected = false;
        mHung = false;
    }

    public void hang() {
        mHung = true;
    }

    public void connect() throws TagLostException {
        while (mHung) {
            Thread.onSpinWait();
        }
        if (!mInField) {
            throw new TagLostException("Tag was lost.");
        }
        mConnected = true;
    }

    public void close() {
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public byte[] transceive(byte[] command) throws TagLostException {
        if (!mInField) {
            throw new TagLostException("Tag was lost.");
        }
        if (!mConnected) {
            throw new IllegalStateException("Call connect() first!");
        }
        ByteBuffer answer = token.answer(command);
        byte[] bytes = new byte[answer.remaining()];
        answer.get(bytes);
        return bytes;
    }
}
