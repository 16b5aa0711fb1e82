// Stands in for Compose's int state record.
package unnamed;

public final class IntStateRecord extends StateRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        this.value = value;
        this.snapshotId = snapshotId;
    }
}
