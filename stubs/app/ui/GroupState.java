/* Stand-in: Compose's composer internals under a renamed name (the stand-in composer keeps no slot table). */
package app.ui;

public class GroupState {
}
