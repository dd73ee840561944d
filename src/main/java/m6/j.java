package m6;

/** An error the master-password settings page shows in a dialog: f is its title's string id, e its message's. */
public final class j {
    public final int e;
    public final int f;

    public j(int title, int message) {
        this.f = title;
        this.e = message;
    }
}
