/*
 * Holds a suspended call of CacheEntry.execute: a label, the last resumed result, and fields
 * offset, token and owner for the code that runs when it resumes. On resume it records the result
 * and re-enters the delegate's execute with itself.
 */
package app.ralvitor.session;

import cache.CacheEntry;

import frames.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public long offset;
    public SlotContext token;
    public CacheEntry owner;
    public final CacheEntry delegate;

    public SuspendContinuation(CacheEntry cacheEntry, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.delegate = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so a label of 2
        // becomes 0x80000002 before execute is called again with a null first argument and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
