/*
 * Returns a new SessionModel on every call and ignores both arguments.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class SessionFactory implements ModelFactory {
    @Override
    public final ScreenModel create(KClass modelClass, CreationArgs extras) {
        return new SessionModel();
    }
}
