package ru.ralvitor.rtcore.pcsc;

/**
 * PC/SC result codes sent to the client; each exception of exception.pcsc carries one.
 */
public enum PcscErrorCodes {
    SCARD_F_INTERNAL_ERROR(0x80100001L),
    SCARD_E_CANCELLED(0x80100002L),
    SCARD_E_INVALID_HANDLE(0x80100003L),
    SCARD_E_INVALID_PARAMETER(0x80100004L),
    SCARD_E_UNKNOWN_READER(0x80100009L),
    SCARD_E_TIMEOUT(0x8010000AL),
    SCARD_E_SHARING_VIOLATION(0x8010000BL),
    SCARD_E_PROTO_MISMATCH(0x8010000FL),
    SCARD_E_INVALID_VALUE(0x80100011L),
    SCARD_F_COMM_ERROR(0x80100013L),
    SCARD_E_NOT_TRANSACTED(0x80100016L),
    SCARD_E_READER_UNAVAILABLE(0x80100017L),
    SCARD_E_UNEXPECTED(0x8010001FL),
    // pcsc-lite gives this the value of SCARD_E_UNEXPECTED.
    SCARD_E_UNSUPPORTED_FEATURE(0x8010001FL),
    SCARD_W_RESET_CARD(0x80100068L),
    SCARD_W_REMOVED_CARD(0x80100069L);

    private final int value;

    PcscErrorCodes(long value) {
        this.value = PcscErrorCodesKt.getI(value);
    }

    public int getValue() {
        return value;
    }
}
