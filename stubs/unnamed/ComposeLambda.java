// Hands on to kotlin.jvm.functions.Function3: a composable lambda with a scope, composer and changed bits.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposeLambda extends Function3<Object, Object, Object, Object> {
}
