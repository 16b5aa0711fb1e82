// Stands in for RoundedCornerShape(dp).
package unnamed;

public final class ShapeFactory {
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp);
    }
}
