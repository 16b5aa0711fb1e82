// Stands in for compose-ui's platform composition locals.
package unnamed;

public final class CompositionLocals {
    /** The view hosting the composition (LocalView). */
    public static final CompositionLocal LocalView = new CompositionLocal(null);
}
