package unnamed;

/**
 * A Registration that also receives each dispatched Event.
 */
public interface Dispatcher3 extends Registration {
    void dispatch(Event event);
}
