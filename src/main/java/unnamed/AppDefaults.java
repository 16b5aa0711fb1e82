/*
 * Holds one shared static IntValueHolder created with the value zero.
 */
package unnamed;

public abstract class AppDefaults {
    public static final IntValueHolder defaults = new IntValueHolder(0);
}
