/* Stand-in: material3's SheetState under its minified name (part of the one Compose stand-in): c is whether the sheet is shown. */
package R;

public final class Y1_2 {
    public boolean c = true;
}
