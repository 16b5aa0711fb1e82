package unnamed;

/** Stands in for compose-ui's LayoutDirection. */
public enum LayoutDirection {
    Ltr, Rtl
}
