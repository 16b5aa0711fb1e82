// Stands in for compose-foundation's PlatformMagnifier.
package unnamed;

public interface PlatformMagnifier {
}
