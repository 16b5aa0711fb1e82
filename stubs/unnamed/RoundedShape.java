package unnamed;

/** Stands in for compose-foundation's RoundedCornerShape. */
public final class RoundedShape extends Shape {
    public RoundedShape(float cornerDp) {
        super(cornerDp);
    }
}
