// Stands in for compose-ui's listener of the semantics node that gains or loses autofill focus.
package unnamed;

public interface VisibilityCallback {
    void onVisibleItemsChanged(VisibleRange previous, VisibleRange current);
}
