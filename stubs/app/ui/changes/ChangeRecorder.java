/* Stand-in: Compose's ComposerChangeListWriter under a renamed name: the list changes go to and whether it records. */
package app.ui.changes;

public class ChangeRecorder {
    public ChangeList changes;
    public boolean recording;
}
