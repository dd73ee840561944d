/*
 * Exposes a CcidTransmitter through two interfaces: as a MessageSupplier it yields the CCID
 * descriptor text for debug logging, and as a SequenceSupplier each call takes the transmitter's
 * current T=1 send bit and toggles it.
 */
package ru.ralvitor.rtcore.usb.ccid;

import androidx.annotation.NonNull;

import app.locks.MessageSupplier;

import ru.ralvitor.rtcore.usb.ccid.tpdut1.ParametersT1;

public final class TransmitterSequenceSupplier implements ParametersT1.SequenceSupplier, MessageSupplier {
    public final @NonNull CcidTransmitter transmitter;

    public TransmitterSequenceSupplier(@NonNull CcidTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public final String get() { return CcidTransmitter.describeCcid(transmitter); }

    @Override
    public final boolean getNextT1SequenceNumber() { return CcidTransmitter.takeT1SequenceNumber(transmitter); }
}
