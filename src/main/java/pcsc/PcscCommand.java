/*
 * Enumerates the PC/SC operations, each tied to a fixed number from 1 to 13. forNumber maps a
 * number back to its constant, and a() returns the number through the z1_2 interface.
 * PcscEnumVerifier relies on the null that forNumber returns for unknown values.
 */
package pcsc;

import com.google.protobuf.z1_2;

public enum PcscCommand implements z1_2 {
    Connect(1),
    Reconnect(2),
    Disconnect(3),
    BeginTransaction(4),
    EndTransaction(5),
    Status(6),
    GetStatusChange(7),
    GetAttrib(8),
    Transmit(9),
    ListReaders(10),
    SaveKey(11),
    ReadKey(12),
    Cancel(13);

    public final int number;

    private PcscCommand(int i) {
        this.number = i;
    }

    /**
     * Numbers outside 1-13, such as 0 or 14, return null instead of throwing.
     */
    public static PcscCommand forNumber(int i) {
        switch (i) {
            case 1:
                return Connect;
            case 2:
                return Reconnect;
            case 3:
                return Disconnect;
            case 4:
                return BeginTransaction;
            case 5:
                return EndTransaction;
            case 6:
                return Status;
            case 7:
                return GetStatusChange;
            case 8:
                return GetAttrib;
            case 9:
                return Transmit;
            case 10:
                return ListReaders;
            case 11:
                return SaveKey;
            case 12:
                return ReadKey;
            case 13:
                return Cancel;
            default:
                return null;
        }
    }

    /**
     * Returns the same value as the public number field.
     */
    @Override
    public final int a() {
        return this.number;
    }
}
