package app.startscreen;

import app.actions.ActionType;

/** The start screen's dialog per request kind, by ActionType ordinal: 1 the create dialog, 2 the sign-in dialog, 0 none. */
public final class StartScreenMappings {
    public static final int[] tokenKindOrdinals = new int[ActionType.values().length];

    static {
        tokenKindOrdinals[ActionType.CREATE_PASSKEY.ordinal()] = 1;
        tokenKindOrdinals[ActionType.GET_PASSKEY.ordinal()] = 2;
    }

    private StartScreenMappings() {
    }
}
