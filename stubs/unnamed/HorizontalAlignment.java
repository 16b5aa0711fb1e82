// Stands in for compose-ui's Alignment.Horizontal.
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
