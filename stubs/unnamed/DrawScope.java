// Stands in for compose-ui's DrawScope.
package unnamed;

public interface DrawScope {
    LayoutDirection getLayoutDirection();

    long getCenter();

    ServiceContext getDrawContext();
}
