package unnamed;

/** The Settings tab. */
public final class ConfigDestination extends Screen {
}
