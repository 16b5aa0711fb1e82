package unnamed;

import kotlin.jvm.functions.Function0;

/** Hands on to kotlin.jvm.functions.Function0: a lambda without arguments. */
public interface Thunk extends Function0<Object> {
}
