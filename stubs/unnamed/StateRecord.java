// Stands in for Compose's StateRecord: one value of a state object, chained by next.
package unnamed;

public class StateRecord {
    public long snapshotId;
    public StateRecord next;
}
