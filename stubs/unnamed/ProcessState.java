// Stands in for Compose's snapshot machinery (SnapshotKt) with one global snapshot: the head record
// is the one read and written; reads are recorded and writes recompose the readers.
package unnamed;

public final class ProcessState {
    public static final Object lock = new Object();

    public static Snapshot currentSnapshot() {
        return GlobalSnapshot.INSTANCE;
    }

    public static StateRecord readableRecord(StateRecord record, StateObject state) {
        Composer.recordRead(state);
        return record;
    }

    public static StateRecord resolveRecord(StateRecord record) {
        return record;
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        // Gives back the same record; Compose may copy one.
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        Composer.notifyWrite(state);
    }
}
