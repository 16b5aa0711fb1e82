package unnamed;

/** Stands in for compose-foundation's IntrinsicSize. */
public enum IntrinsicSizeMode {
    Min, Max
}
