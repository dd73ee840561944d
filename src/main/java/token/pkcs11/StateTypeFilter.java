/*
 * Predicate over graph elements that accepts one session-state type, chosen by kind.
 */
package token.pkcs11;

import graph.GraphElement;

import state.DefaultSessionState;

public final class StateTypeFilter extends app.support.ComposeUtils {
    public final int kind;

    public StateTypeFilter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Boolean accepts(GraphElement sessionState) {
        // Kind 0 matches TokenStateTwo, 1 TokenStateOne, and any other value DefaultSessionState;
        // a null element is never accepted.
        switch (kind) {
            case 0:
                return sessionState instanceof TokenStateTwo;
            case 1:
                return sessionState instanceof TokenStateOne;
            default:
                return sessionState instanceof DefaultSessionState;
        }
    }
}
