// Hands on to kotlin.collections.MapsKt.toMap, for the config's KeyValue entries (kotlin's toMap takes Pairs).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class KeyValueMaps {
    private KeyValueMaps() {
    }

    public static Map toMap(Iterable<KeyValue> entries) {
        List<Pair<String, Object>> pairs = new ArrayList<>();
        for (KeyValue entry : entries) {
            pairs.add(new Pair<>(entry.key, entry.value));
        }
        return MapsKt.toMap(pairs);
    }
}
