// Hands on to kotlin.jvm.functions.Function4: a lazy list item's content (scope, index, composer, changed bits).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ProxyTarget extends Function4<Object, Object, Object, Object, Object> {
}
