package unnamed;

/** Stands in for RoundedCornerShape(dp). */
public final class ShapeFactory {
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp);
    }
}
