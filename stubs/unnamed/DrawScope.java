package unnamed;

/** Stands in for compose-ui's DrawScope. */
public interface DrawScope {
    LayoutDirection getLayoutDirection();

    long getCenter();

    ServiceContext getDrawContext();
}
