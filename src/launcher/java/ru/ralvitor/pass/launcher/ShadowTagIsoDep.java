package ru.ralvitor.pass.launcher;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import device.NfcTagStandIn;

/** Host stand-in: Android's IsoDep on the NFC tag stand-in (device.NfcTagStandIn) whose Tag it was made for. */
@Implements(IsoDep.class)
public class ShadowTagIsoDep extends ShadowIsoDep {
    private Tag mTag;

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        // Replaces Robolectric's constructor and stores the Tag that getTag returns and that each
        // forwarded call looks up.
        mTag = tag;
    }

    @Implementation
    protected Tag getTag() {
        return mTag;
    }

    @Override
    @Implementation
    protected void connect() throws IOException {
        NfcTagStandIn.of(mTag).connect();
    }

    @Override
    @Implementation
    protected void close() {
        NfcTagStandIn.of(mTag).close();
    }

    @Override
    @Implementation
    protected boolean isConnected() {
        return NfcTagStandIn.of(mTag).isConnected();
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws IOException {
        return NfcTagStandIn.of(mTag).transceive(data);
    }
}
