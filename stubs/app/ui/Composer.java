/* Stand-in: Compose's ComposerImpl's recording state under a renamed name (the stand-in composer records no changes). */
package app.ui;

public class Composer {
    public app.ui.changes.ChangeRecorder recorder = new app.ui.changes.ChangeRecorder();
    public GroupState groupState;
    public int[] groupIndices;
    public app.maps.SlotMap slotMap;
}
