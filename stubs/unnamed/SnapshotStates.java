// Stands in for Compose's state factories (mutableStateOf, derivedStateOf) and remember { }.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotStates {
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, Policies.STRUCTURAL_EQUALITY);
    }

    /** A state computed from other states; reading it reads them, so their changes recompose. */
    public static ValuePublisher derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }

    /** remember { mutableStateOf(initial) } at this position of the composition. */
    public static SnapshotState remember(Object initial, Composer c) {
        Object v = c.rememberedValue();
        if (v == ComposerCompanion.empty) {
            v = mutableStateOf(initial);
            c.updateRememberedValue(v);
        }
        return (SnapshotState) v;
    }
}
