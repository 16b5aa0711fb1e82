// Stands in for the rulers lambda of a layout: it provides no rulers.
package unnamed;

import kotlin.Unit;

public final class RulerAction implements ResultHandler {
    public RulerAction(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
