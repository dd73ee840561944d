/* Stand-in: Compose foundation's EditingBuffer (one Compose stand-in) under a renamed name: the text, the selection, and the composition (none when -1). */
package editing;

import text.SelectionRange;
import text.TextRanges;

public final class TextBuffer {
    public final StringBuilder buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextBuffer(String text, long selection) {
        this.buffer = new StringBuilder(text);
        this.selectionStart = SelectionRange.start(selection);
        this.selectionEnd = SelectionRange.end(selection);
    }

    public SelectionRange composition() {
        return compositionStart == -1 ? null : new SelectionRange(TextRanges.pack(compositionStart, compositionEnd));
    }
}
