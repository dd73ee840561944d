/*
 * Wraps an upstream Flow so that its values reach the downstream collector through a
 * MappingCollector. The kind chooses the MappingCollector's second argument: 0 uses 4, 1 uses 6, 2
 * uses 7, and any other kind uses 8. Collection stays lazy: nothing runs until collect is called.
 */
package app.interaction;

import app.datastore.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {
    public final int kind;
    public final Flow upstream;

    public WrappedFlow(Flow flow, int kind) {
        this.kind = kind;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MappingCollector mc = new MappingCollector(collector, 4);
                Object res = upstream.collect(mc, continuation);
                // The suspend marker is passed up so the caller suspends too. Any other result
                // means the upstream finished, so Unit is returned.
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
            }
            case 1: {
                MappingCollector mc = new MappingCollector(collector, 6);
                Object res = upstream.collect(mc, continuation);
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
            }
            case 2: {
                MappingCollector mc = new MappingCollector(collector, 7);
                Object res = upstream.collect(mc, continuation);
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
            }
            default: {
                MappingCollector mc = new MappingCollector(collector, 8);
                Object res = upstream.collect(mc, continuation);
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
            }
        }
    }
}
