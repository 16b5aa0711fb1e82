// Hands on to kotlin.jvm.functions.Function2: a two-argument lambda (composer and changed bits).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgLambda extends Function2<Object, Object, Object> {
}
