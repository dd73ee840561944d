/*
 * Flow that wraps each downstream collector in a PreferenceMapping built with the shared mapper,
 * then collects the upstream flow into that wrapper. classId 0 selects mapping mode 0, and any
 * other classId selects mode 1. collect passes COROUTINE_SUSPENDED back when upstream collection
 * suspends and otherwise returns Unit, so callers never see upstream's own completion value.
 */
package app.token.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int classId;
    public final MasterPasswordStore mapper;
    public final Flow upstream;

    public MappedFlow(Flow flow, MasterPasswordStore mapper, int i) {
        this.classId = i;
        this.upstream = flow;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // A fresh PreferenceMapping is created on every collect call, so separate
                // collections never share one wrapper.
                Object collected = this.upstream.collect(new PreferenceMapping(flowCollector, this.mapper, 0), continuation);
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collected = Unit.INSTANCE;
                }
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                Object collected2 = this.upstream.collect(new PreferenceMapping(flowCollector, this.mapper, 1), continuation);
                if (collected2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collected2 = Unit.INSTANCE;
                }
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
