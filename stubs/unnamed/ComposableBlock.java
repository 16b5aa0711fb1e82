package unnamed;

import kotlin.jvm.functions.Function3;

/** Hands on to kotlin.jvm.functions.Function3: a composable block with a scope, composer and changed bits. */
public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
