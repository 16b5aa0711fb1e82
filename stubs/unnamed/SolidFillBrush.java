// Stands in for compose-ui's SolidColor under its second name.
package unnamed;

public final class SolidFillBrush extends SolidColorBrush {
    public SolidFillBrush(long color) {
        super(color);
    }
}
