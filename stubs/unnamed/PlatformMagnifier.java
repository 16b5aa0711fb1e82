package unnamed;

/** Stands in for compose-foundation's PlatformMagnifier. */
public interface PlatformMagnifier {
}
