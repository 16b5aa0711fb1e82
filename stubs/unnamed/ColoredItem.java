// Stands in for the receiver of the indicator bar: the colour it is drawn in.
package unnamed;

public class ColoredItem {
    public final long color;

    public ColoredItem(long color) {
        this.color = color;
    }
}
