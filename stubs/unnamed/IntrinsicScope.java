package unnamed;

/** Stands in for compose-ui's IntrinsicMeasureScope. */
public interface IntrinsicScope {
}
