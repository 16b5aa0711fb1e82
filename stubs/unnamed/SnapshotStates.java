// Stands in for Compose's state factories (mutableStateOf) and remember { }.
package unnamed;

public final class SnapshotStates {
    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, Policies.STRUCTURAL_EQUALITY);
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
