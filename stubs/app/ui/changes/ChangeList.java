/* Stand-in: Compose's ChangeList under a renamed name (the stand-in composer records no changes). */
package app.ui.changes;

public class ChangeList {
}
