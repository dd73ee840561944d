package ru.ralvitor.rtcore.usb.ccid.tpdut1;

/** What T=1 block building needs: the card's IFSC and where the next sequence number comes from. */
public class ParametersT1 {
    public interface SequenceSupplier {
        boolean getNextT1SequenceNumber();
    }

    public final SequenceSupplier sequenceSupplier;
    public final int ifsc;

    public ParametersT1(SequenceSupplier sequenceSupplier, int ifsc) {
        this.sequenceSupplier = sequenceSupplier;
        this.ifsc = ifsc;
    }
}
