package unnamed;

import android.os.FileObserver;

/**
 * Watches one config folder; each file written, moved or deleted there is passed to the store's
 * changes, whose collector loads the configuration again.
 */
public final class ConfigDirObserver extends FileObserver {
    private final ResticConfigStore store;

    public ConfigDirObserver(ResticConfigStore store, String path) {
        // Not ACCESS or OPEN: the reload reads these files itself.
        super(path, CREATE | MODIFY | CLOSE_WRITE | MOVED_TO | MOVED_FROM | DELETE);
        this.store = store;
    }

    /**
     * A null path is an event on the watched folder itself, which is skipped.
     */
    @Override
    public void onEvent(int event, String path) {
        // The hidden ".name.tmp" of an atomic save changes nothing until it is renamed.
        if (path != null && !path.startsWith(".")) {
            // tryEmit is used because onEvent runs on the observer's thread, where nothing can
            // suspend.
            store.changes.tryEmit(path);
        }
    }
}
