// Hands on to kotlinx.coroutines.flow.FlowKt: kind 0 distinctUntilChanged, kind 1 conflate.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class Flow2 implements Flow {
    private final Flow flow;

    public Flow2(Flow upstream, byte kind) {
        flow = kind == 0 ? FlowKt.distinctUntilChanged(upstream) : FlowKt.conflate(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
