// Stands in for Compose's StateObject.
package unnamed;

public interface StateObject {
    StateRecord getFirstStateRecord();

    void setFirstStateRecord(StateRecord record);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}
