package settings;

/** An error the master-password settings page shows in a dialog: titleId is its title's string id, messageId its message's. */
public final class MasterPasswordSettingsError {
    public final int messageId;
    public final int titleId;

    public MasterPasswordSettingsError(int title, int message) {
        this.titleId = title;
        this.messageId = message;
    }
}
