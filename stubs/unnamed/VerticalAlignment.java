// Stands in for compose-ui's Alignment.Vertical.
package unnamed;

public interface VerticalAlignment {
    int align(int size, int space);
}
