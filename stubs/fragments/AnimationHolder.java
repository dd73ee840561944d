/* Stand-in: androidx.fragment's Fragment under a renamed name, as a child manager's parent: its own manager. */
package fragments;

public final class AnimationHolder {
    private final KeyInfoChecks manager;

    public AnimationHolder(KeyInfoChecks manager) {
        this.manager = manager;
    }

    public KeyInfoChecks manager() {
        return manager;
    }
}
