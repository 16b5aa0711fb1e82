// Hands on to kotlinx.coroutines.flow.FlowKt.onEach.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class CombinedSource implements Flow {
    private final Flow flow;

    public CombinedSource(Flow upstream, Function2 action, byte kind) {
        flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
