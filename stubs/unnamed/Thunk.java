// Hands on to kotlin.jvm.functions.Function0: a lambda without arguments.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Thunk extends Function0<Object> {
}
