/*
 * Serializable arguments, each reporting the InteractionAction it requests.
 */
package app.interaction;

import app.model.InteractionAction;

import java.io.Serializable;

public interface InteractionArguments extends Serializable {
    InteractionAction getAction();
}
