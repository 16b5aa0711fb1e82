// Hands on to an empty map (kotlin.collections.EmptyMap, which Java cannot reach): no alignment lines.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
