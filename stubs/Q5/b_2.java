/*
 * Stand-in: Compose UI's EditProcessor (one Compose stand-in) under its minified name: it holds the field's value and
 * applies the edit commands to it (commit replaces the selection and puts the cursor after the text).
 */
package Q5;

import java.util.List;

public final class b_2 {
    public U0.w_2 a = new U0.w_2("", 0L);

    /** apply */
    public U0.w_2 l(List edits) {
        for (Object edit : edits) {
            if (edit instanceof U0.a_2) {
                String text = a.a;
                int start = Math.min((int) (a.b >> 32), (int) a.b), end = Math.max((int) (a.b >> 32), (int) a.b);
                int cursor = start + ((U0.a_2) edit).a.length();
                a = new U0.w_2(text.substring(0, start) + ((U0.a_2) edit).a + text.substring(end), ((long) cursor << 32) | cursor);
            }
        }
        return a;
    }
}
