/*
 * Arguments pairing any InteractionAction with a possibly null list of passkey ids.
 */
package app.interaction;

import app.model.InteractionAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PasskeysInteractionArguments implements InteractionArguments {
    public final InteractionAction action;
    public final List passkeyIds;

    public PasskeysInteractionArguments(InteractionAction action, List list) {
        this.action = action;
        this.passkeyIds = list;
    }

    @Override
    public final InteractionAction getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasskeysInteractionArguments)) {
            return false;
        }
        PasskeysInteractionArguments other = (PasskeysInteractionArguments) obj;
        // The action is compared by identity, which is enough for enum constants. The lists are
        // then compared with a null-tolerant equals, so two null lists match.
        if (this.action != other.action) {
            return false;
        }
        if (Intrinsics.areEqual(this.passkeyIds, other.passkeyIds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null list adds 0, so with no ids the hash is just action.hashCode() * 31.
        int result = this.action.hashCode() * 31;
        List list = this.passkeyIds;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "PasskeysInteractionArguments(action=" + this.action + ", passkeyIds=" + this.passkeyIds + ")";
    }
}
