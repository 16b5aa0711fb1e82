package unnamed;

/** Stands in for compose-ui's Alignment.Vertical. */
public interface VerticalAlignment {
    int align(int size, int space);
}
