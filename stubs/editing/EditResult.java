/* Stand-in: Compose foundation's TextFieldValue as the edit processor builds it (one Compose stand-in), under a renamed name: text, selection (a packed TextRange) and composition. */
package editing;

import text.SelectionRange;
import text.TextContent;

public final class EditResult {
    public final TextContent text;
    public final long selection;
    public final SelectionRange composition;

    public EditResult(TextContent text, long selection, SelectionRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
