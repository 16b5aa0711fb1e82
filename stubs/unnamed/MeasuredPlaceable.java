// Stands in for compose-ui's Placeable: a measured size in pixels.
package unnamed;

public class MeasuredPlaceable {
    public int width, height;
}
