// Hands on to kotlin.jvm.functions.Function2: a two-argument lambda (composable slots, or suspend lambdas taking a continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
