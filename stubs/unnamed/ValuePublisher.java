// Stands in for Compose's State under its second name.
package unnamed;

public interface ValuePublisher extends Publisher {
}
