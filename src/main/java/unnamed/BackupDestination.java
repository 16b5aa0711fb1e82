package unnamed;

/** The Profiles tab, the first screen. */
public final class BackupDestination extends Screen {
}
