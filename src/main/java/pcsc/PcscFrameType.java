/*
 * Lists three frame kinds numbered 1 to 3, with lookup by number and an accessor that returns the
 * number.
 */
package pcsc;

import com.google.protobuf.z1_2;

public enum PcscFrameType implements z1_2 {
    Call(1),
    Result(2),
    Close(3);

    public final int number;

    private PcscFrameType(int i) {
        this.number = i;
    }

    public static PcscFrameType forNumber(int i) {
        if (i != 1) {
            // 2 gives Result, 3 gives Close, and anything else gives null.
            return i != 2 ? i != 3 ? null : Close : Result;
        }
        return Call;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
