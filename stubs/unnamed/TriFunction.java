// Hands on to kotlin.jvm.functions.Function3: a three-argument lambda (composable content with a scope).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
