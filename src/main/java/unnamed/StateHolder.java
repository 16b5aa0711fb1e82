/*
 * Mutable holder with one public HeldValue field, null until assigned.
 */
package unnamed;

public final class StateHolder {
    public HeldValue value;
}
