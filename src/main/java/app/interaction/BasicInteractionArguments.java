/*
 * Arguments for the SYNC_TOKEN action, which carry no data. Every instance equals every other, and
 * all share one fixed hash code.
 */
package app.interaction;

import app.model.InteractionAction;

public final class BasicInteractionArguments implements InteractionArguments {
    @Override
    public final InteractionAction getAction() {
        return InteractionAction.SYNC_TOKEN;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BasicInteractionArguments);
    }

    @Override
    public final int hashCode() {
        return InteractionAction.SYNC_TOKEN.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text always shows tokenSerial=null because this type has no serial field.
        return "BasicInteractionArguments(action=" + InteractionAction.SYNC_TOKEN + ", tokenSerial=null)";
    }
}
