/*
 * Stores the arguments of one UiComponents.AccountItem call and replays them: relying party, user
 * name, selection status, click and long-click actions, and modifier. The composer comes from the
 * caller, and the flags pass through runtime.ComposerOps.changedFlags with bit 0 set.
 */
package app.password;

/** Restart block of UiComponents.AccountItem: composes it again with the same arguments. */
public final class AccountItemRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String relyingParty;
    private final String userName;
    /**
     * The stored PasskeyStatus makes the replayed row show DESELECTED, SELECTED or DISABLED
     * exactly as it was when captured.
     */
    private final app.passkeys.PasskeyStatus state;
    private final kotlin.jvm.functions.Function0 onClick;
    private final kotlin.jvm.functions.Function0 onLongClick;
    private final g0.p_2 modifier;
    private final int changed;

    public AccountItemRestart(String relyingParty, String userName, app.passkeys.PasskeyStatus state, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, g0.p_2 modifier, int changed) {
        this.relyingParty = relyingParty;
        this.userName = userName;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before changedFlags, so, for example, a stored 8 is passed in as
        // 9.
        UiComponents.AccountItem(relyingParty, userName, state, onClick, onLongClick, modifier, (U.r_2) composer,
                runtime.ComposerOps.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
