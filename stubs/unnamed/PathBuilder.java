// Stands in for compose-ui's PathBuilder: collects path commands in nodes.
package unnamed;

import java.util.ArrayList;

/**
 * Each method returns void here, whereas compose-ui's PathBuilder returns itself for chaining.
 */
public class PathBuilder {
    public final ArrayList nodes = new ArrayList<>(32);

    private void add(char command, float... values) {
        nodes.add(new PathNode(command, values));
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    public void curveToRelative(float a, float b, float c, float d, float e, float f) {
        add('c', a, b, c, d, e, f);
    }

    public void reflectiveCurveToRelative(float a, float b, float c, float d) {
        add('s', a, b, c, d);
    }

    public void close() {
        add('Z');
    }
}
