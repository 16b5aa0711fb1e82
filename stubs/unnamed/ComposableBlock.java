// Hands on to kotlin.jvm.functions.Function3: a composable block with a scope, composer and changed bits.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
