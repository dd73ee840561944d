/*
 * Narrows a long to int by keeping its low 32 bits, so 0x80000000L becomes -2147483648.
 */
package ru.ralvitor.rtcore.pcsc;

public final class PcscErrorCodesKt {
    static final int getI(long value) {
        return (int) value;
    }
}
