/*
 * Reports whether an integer is a known enum number. The shared COMMAND_VERIFIER checks it against
 * PcscCommand, and FRAME_VERIFIER checks it against PcscFrameType.
 */
package pcsc;

import com.google.protobuf.B1_2;

public final class PcscEnumVerifier implements B1_2 {
    public static final PcscEnumVerifier COMMAND_VERIFIER = new PcscEnumVerifier(0);
    public static final PcscEnumVerifier FRAME_VERIFIER = new PcscEnumVerifier(1);
    public final int value;

    public PcscEnumVerifier(int i) {
        this.value = i;
    }

    @Override
    public final boolean a(int i) {
        // Only 0 selects commands; 1 and every other value fall through to frame types.
        switch (this.value) {
            case 0:
                return PcscCommand.forNumber(i) != null;
            default:
                return PcscFrameType.forNumber(i) != null;
        }
    }
}
