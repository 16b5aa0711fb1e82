package unnamed;

import kotlin.jvm.functions.Function2;

/** Hands on to kotlin.jvm.functions.Function2: a two-argument lambda (composable slots, or suspend lambdas taking a continuation). */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
