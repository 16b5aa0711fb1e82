// Hands on to kotlinx.coroutines.flow.FlowKt.collect: the launchIn body { flow.collect() } as a suspend (scope) block.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectAction implements Function2<Object, Continuation, Object> {
    private final Flow flow;

    public CollectAction(Flow flow, Continuation completion, byte kind) {
        this.flow = flow;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return FlowKt.collect(flow, continuation);
    }
}
