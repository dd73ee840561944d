package app.password;

/** Card contents by kind; kind 1 is a passkey row: its relying party and user name (in the card's column scope). */
public final class CardContents implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final String relyingParty;
    private final String userName;

    public CardContents(int kind, String relyingParty, String userName) {
        this.kind = kind;
        this.relyingParty = relyingParty;
        this.userName = userName;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        R.p2_2.b(relyingParty, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0, 131070);
        R.p2_2.b(userName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (U.r_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
