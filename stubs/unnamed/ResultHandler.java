// Hands on to kotlin.jvm.functions.Function1: a one-argument lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultHandler extends Function1<Object, Object> {
}
