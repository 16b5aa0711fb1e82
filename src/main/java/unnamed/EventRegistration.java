/*
 * A registration that can also receive events through dispatch.
 */
package unnamed;

public interface EventRegistration extends Registration {
    void dispatch(Event event);
}
