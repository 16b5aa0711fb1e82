// Stands in for compose-ui's SolidColor brush.
package unnamed;

public class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}
