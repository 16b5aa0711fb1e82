package unnamed;

import kotlin.Unit;

/** Stands in for the rulers lambda of a layout: it provides no rulers. */
public final class RulerAction implements ResultHandler {
    public RulerAction(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
