package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands on to kotlin.jvm.functions.Function1: a one-argument lambda. */
public interface ResultHandler extends Function1<Object, Object> {
}
