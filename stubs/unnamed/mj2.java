// Hands on to kotlin.Unit.INSTANCE.
package unnamed;

public final class mj2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
