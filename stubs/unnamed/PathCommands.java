package unnamed;

/** Stands in for compose-ui's PathBuilder under its second name. */
public final class PathCommands extends PathBuilder {
}
