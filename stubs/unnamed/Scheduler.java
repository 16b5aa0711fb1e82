// Hands on to kotlinx.coroutines.flow.FlowKt.map (the inlined operator's flow, under the caller's name).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class Scheduler implements Flow {
    private final Flow flow;

    public Scheduler(Function2 mapper, Flow upstream, Object unused) {
        flow = FlowKt.map(upstream, mapper);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
