package app.ralvitor.session;

import continuations.Resumable;

public interface Processor {

    /**
     * Receives the slot context and a Resumable and returns an untyped result.
     */
    Object process(SlotContext slotContext, Resumable resumable);
}
