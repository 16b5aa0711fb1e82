package unnamed;

import kotlin.jvm.functions.Function4;

/** Hands on to kotlin.jvm.functions.Function4: a lazy list item's content (scope, index, composer, changed bits). */
public interface ProxyTarget extends Function4<Object, Object, Object, Object, Object> {
}
