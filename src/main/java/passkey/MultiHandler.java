/*
 * One class serves several callback interfaces: kind picks the behaviour, and value holds the
 * single object that behaviour works on, cast to whatever type it expects. get turns value into
 * text according to kind. a, b and removeListener ignore kind and cast value directly, so calling
 * one on an instance built for another use throws ClassCastException.
 */
package passkey;

import U.e0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import android.content.Intent;
import android.nfc.Tag;

import e0.l_2;

import java.util.ArrayList;

import app.locks.MessageSupplier;

import o6.k_2;

import ru.ralvitor.pass.ui.main.MainActivity;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.nfc.NfcPcscReader;
import ru.ralvitor.rttransport.InitParameters;
import ru.ralvitor.rttransport.RtCore;

public final class MultiHandler implements k_2, o1.c_2, e.b_2, MessageSupplier {
    /**
     * Read only by get. Values 0, 4, 5 and 6 have their own cases, and every other value is
     * treated as InitParameters.
     */
    public final int kind;
    public final Object value;

    public MultiHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Casts value to e0_2 and calls the one-argument function from its getValue() with result.
     */
    @Override
    public void a(Object result) {
        ((kotlin.jvm.functions.Function1) ((e0_2) this.value).getValue()).invoke(result);
    }

    @Override
    public boolean b() {
        // Returns the element of the shared BooleanRef held in value, so it reflects later changes
        // made through that reference.
        BooleanRef flag = (BooleanRef) this.value;
        int i = MainActivity.mainFlag;
        return flag.element;
    }

    public void removeListener() {
        kotlin.jvm.functions.Function2 listener = (kotlin.jvm.functions.Function2) this.value;
        // Locks l_2.c while rebuilding l_2.h, so reading the old list and swapping in the new one
        // form one step for any other code that locks the same object.
        synchronized (l_2.c) {
            Iterable observers = (Iterable) l_2.h;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            // Builds a new list instead of removing in place, then replaces l_2.h with it. For [A,
            // L, B, L] and listener L, the result is [A, B, L].
            ArrayList remaining = new ArrayList(CollectionsKt.collectionSizeOrDefault(observers, 10));
            boolean removed = false;
            // Drops only the first entry equal to the listener.
            for (Object observer : observers) {
                boolean skip = true;
                if (removed || !Intrinsics.areEqual(observer, listener)) {
                    skip = false;
                } else {
                    removed = true;
                }
                if (!skip) {
                    remaining.add(observer);
                }
            }
            l_2.h = remaining;
        }
    }

    @Override
    public String get() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                // Hex-encodes the key id for the message.
                byte[] bytes = (byte[]) value;
                int[] defaultDigits = d3.b_2.a;
                d3.e_2 format = d3.e_2.d;
                Intrinsics.checkNotNullParameter(bytes, "<this>");
                Intrinsics.checkNotNullParameter(format, "format");
                int length = bytes.length;
                V5.g_2.v(length, bytes.length);
                String hex = "";
                // An empty key id skips all formatting, so hex stays empty.
                if (length != 0) {
                    int[] digits;
                    if (format.a) {
                        digits = d3.b_2.b;
                    } else {
                        digits = d3.b_2.a;
                    }
                    d3.c_2 bytesFormat = format.b;
                    boolean noLineBreaks = bytesFormat.a;
                    if (noLineBreaks) {
                        if (bytesFormat.b) {
                            // The buffer is sized from length * 2L, and position is passed into
                            // and returned from each d3.b_2.b call in turn.
                            char[] chars = new char[d3.b_2.a(length * 2L)];
                            int position = 0;
                            for (int index = 0; index < length; index++) {
                                position = d3.b_2.b(bytes, index, digits, chars, position);
                            }
                            hex = new String(chars);
                        } else {
                            if (length <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            long affixLength = 0;
                            // With affixLength 0, the size expression reduces to length * 2, so 4
                            // bytes give an 8-char buffer.
                            char[] chars = new char[d3.b_2.a(length * (2L + affixLength + affixLength + affixLength) - affixLength)];
                            int position = d3.b_2.c("", chars, d3.b_2.b(bytes, 0, digits, chars, d3.b_2.c("", chars, 0)));
                            for (int index = 1; index < length; index++) {
                                position = d3.b_2.c("", chars,
                                        d3.b_2.b(bytes, index, digits, chars, d3.b_2.c("", chars, d3.b_2.c("", chars, position))));
                            }
                            hex = new String(chars);
                        }
                    } else {
                        if (length <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Both the group width and the line width here are Integer.MAX_VALUE, so
                        // for 5 bytes, lineBreaks = 4 / MAX = 0 and groupBreaks = (5 - 1) / MAX =
                        // 0.
                        int lastIndex = length - 1;
                        int lineBreaks = lastIndex / Integer.MAX_VALUE;
                        int remainder = length % Integer.MAX_VALUE;
                        int groupBreaks = ((remainder == 0 ? Integer.MAX_VALUE : remainder) - 1) / Integer.MAX_VALUE;
                        long affixLength = 0;
                        // With zero affixes and both break counts 0, this is 2 * length, so 5
                        // bytes need 10 chars.
                        int resultLength = d3.b_2.a((affixLength + 2L + affixLength) * length
                                + ((lastIndex - lineBreaks - groupBreaks) * affixLength + ((long) groupBreaks * 2 + lineBreaks)));
                        char[] chars = new char[resultLength];
                        int position = 0;
                        int bytesInLine = 0;
                        int bytesInGroup = 0;
                        for (int index = 0; index < length; index++) {
                            if (bytesInLine == Integer.MAX_VALUE) {
                                chars[position] = '\n';
                                bytesInGroup = 0;
                                position++;
                                bytesInLine = 0;
                            } else if (bytesInGroup == Integer.MAX_VALUE) {
                                position = d3.b_2.c("  ", chars, position);
                                bytesInGroup = 0;
                            }
                            if (bytesInGroup != 0) {
                                position = d3.b_2.c("", chars, position);
                            }
                            position = d3.b_2.c("", chars, d3.b_2.b(bytes, index, digits, chars, d3.b_2.c("", chars, position)));
                            bytesInGroup++;
                            bytesInLine++;
                        }
                        // Checks that the writes filled exactly resultLength chars; a mismatch
                        // throws IllegalStateException instead of returning a string with
                        // unwritten chars.
                        if (position != resultLength) {
                            throw new IllegalStateException("Check failed.");
                        }
                        hex = new String(chars);
                    }
                }
                return p3.a_2.d("Failed to find private key with CKA_ID ", hex, ".");
            }
            case 4:
                // Returns the exception's own message, which can be null.
                return ((RemovedCardException) value).getMessage();
            case 5:
                return "Cannot add " + NfcPcscReader.class.getName() + ", " + (Tag) value;
            case 6:
                return "onReceive(" + (Intent) value + ")";
            default:
                // Kinds 1 to 3 and any unlisted kind all land here and are described by RtCore.d.
                return RtCore.d((InitParameters) value);
        }
    }
}
