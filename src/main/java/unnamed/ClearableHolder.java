/*
 * Adapts a ClearTarget to Clearable; clear only dereferences the stored target and changes no
 * state.
 */
package unnamed;

public final class ClearableHolder implements Clearable {
    public final ClearTarget target;

    public ClearableHolder(ClearTarget target) {
        this.target = target;
    }

    @Override
    public void clear() {
        this.target.getClass();
    }
}
