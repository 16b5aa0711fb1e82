// Stands in for compose-ui's focus target: the semantics node it belongs to.
package unnamed;

public class VisibleRange {
    public AutofillNode node;
}
