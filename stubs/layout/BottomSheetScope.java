/* Stand-in: Compose's ColumnScope under a renamed name: the scope a bottom-sheet destination's content gets. */
package layout;

public final class BottomSheetScope {
    public static final BottomSheetScope INSTANCE = new BottomSheetScope();

    private BottomSheetScope() {
    }
}
