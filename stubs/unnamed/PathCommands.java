// Stands in for compose-ui's PathBuilder under its second name.
package unnamed;

public final class PathCommands extends PathBuilder {
}
