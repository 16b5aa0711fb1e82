// Stands in for compose-foundation's IntrinsicSize.
package unnamed;

public enum IntrinsicSizeMode {
    Min, Max
}
