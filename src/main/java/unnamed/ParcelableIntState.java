/*
 * Holds a mutable int as snapshot state. Reads and writes go through ProcessState's record chain,
 * starting at record, so each snapshot sees its own value. setIntValue skips a value equal to the
 * current one, writes under ProcessState.lock and then notifies. Parcelling saves only the current
 * int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends SnapshotStateBase implements Parcelable, StateObject, Publisher, MutableStateHolder {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new StateCreator((byte) 12);
    public IntStateRecord record;

    public ParcelableIntState(int i) {
        Snapshot snapshot = ProcessState.currentSnapshot();
        IntStateRecord intStateRecord = new IntStateRecord(i, snapshot.getId());
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // after the record for the current snapshot.
        if (!(snapshot instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(i, 1L);
        }
        this.record = intStateRecord;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return Policies.STRUCTURAL_EQUALITY;
    }

    public final int getIntValue() {
        return ((IntStateRecord) ProcessState.readableRecord(this.record, this)).value;
    }

    public final void setIntValue(int value) {
        Snapshot snapshot;
        IntStateRecord current = (IntStateRecord) ProcessState.resolveRecord(this.record);
        // An equal value returns early, so no writable record is created and no write is notified.
        if (current.value == value) {
            return;
        }
        IntStateRecord head = this.record;
        // The writable record for the current snapshot is obtained and updated under the shared
        // lock. notifyWrite runs after the lock is released, with the same snapshot.
        synchronized (ProcessState.lock) {
            snapshot = ProcessState.currentSnapshot();
            IntStateRecord writable = (IntStateRecord) ProcessState.writableRecord(head, this, snapshot, current);
            writable.value = value;
        }
        ProcessState.notifyWrite(snapshot, this);
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    public final String toString() {
        return StringFormat.format(((IntStateRecord) ProcessState.resolveRecord(this.record)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.record;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Writes from both sides merge only when they hold the same int. For example, current 5
        // and applied 5 yield current, while 5 and 6 yield null.
        if (((IntStateRecord) current).value == ((IntStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecord stateRecord) {
        this.record = (IntStateRecord) stateRecord;
    }
}
