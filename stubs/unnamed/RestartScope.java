// Stands in for Compose's ScopeUpdateScope: holds the block that recomposes one restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
