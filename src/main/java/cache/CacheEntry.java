package cache;

import app.ralvitor.session.Processor;
import app.ralvitor.session.SlotContext;
import app.ralvitor.session.SuspendContinuation;
import frames.BaseContinuation;
import kotlin.ResultKt;

/**
 * A slot and the processor for it. execute is a suspend function: it runs the processor on the slot and returns its
 * result, suspending in SuspendContinuation while the processor does.
 */
public final class CacheEntry {
    public final Processor processor;
    public final SlotContext slot;

    public CacheEntry(Processor processor, SlotContext slot) {
        this.processor = processor;
        this.slot = slot;
    }

    public Object execute(Object argument, BaseContinuation completion) {
        SuspendContinuation frame;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                frame.token = slot;
                frame.owner = this;
                frame.label = 1;
                // Returns the suspension marker as is, so the caller suspends too.
                return processor.process(slot, frame);
            }
            case 1: {
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
