package unnamed;

import kotlin.jvm.functions.Function2;

/** Hands on to kotlin.jvm.functions.Function2: a two-argument lambda (composer and changed bits). */
public interface TwoArgLambda extends Function2<Object, Object, Object> {
}
