package unnamed;

/** Stands in for compose-ui's Placeable: a measured size in pixels. */
public class MeasuredPlaceable {
    public int width, height;
}
