/*
 * Continuation for a suspended MappingCollector.emit call: it holds that collector, an int label
 * and the last result, and on resuming hands itself back to emit.
 */
package app.passkeys;

import L2.c_2;

import kotlin.coroutines.Continuation;

import app.datastore.MappingCollector;

public final class TokenCollectContinuation extends c_2 {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public TokenCollectContinuation(MappingCollector mappingCollector, Continuation dVar) {
        super(dVar);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while the lower bits are kept, then emit is called again
        // with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
