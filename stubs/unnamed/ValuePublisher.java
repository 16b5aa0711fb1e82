package unnamed;

/** Stands in for Compose's State under its second name. */
public interface ValuePublisher extends Publisher {
}
