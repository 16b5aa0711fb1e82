package unnamed;

/** Stands in for compose-ui's focus target: the semantics node it belongs to. */
public class VisibleRange {
    public AutofillNode node;
}
