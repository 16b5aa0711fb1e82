// Stands in for compose-ui's PathNode: one path command and its numbers.
package unnamed;

public class PathNode {
    public final char command;
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }
}
