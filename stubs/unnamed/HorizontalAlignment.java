package unnamed;

/** Stands in for compose-ui's Alignment.Horizontal. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
