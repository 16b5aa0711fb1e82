package unnamed

import io.github.zenladex.ZenlaDexApp
import java.io.File
import kotlin.coroutines.Continuation

/**
 * ZenlaDexApp's start-up bodies. Kind 0 runs for each change the folder observers report and loads
 * the configuration again; kind 1 runs once and hands every loaded configuration to
 * ProfileLogs.record, so schedules follow edits made outside the app too.
 */
class AppTask(private val app: ZenlaDexApp, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val store = app.configStore
        // Any kind other than 0 takes the collecting branch.
        if (kind.toInt() == 0) {
            store.loadConfig()
        } else {
            // This collect never completes, so it lasts as long as the app. Configurations not yet
            // loaded are skipped.
            store.configState.collect { if (it.loaded) ProfileLogs.record(app, it) }
        }
    }
}

/** Maps the configuration to whether its folder could be read. */
class ConfigMapper(private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = (p1 as DestinationsHolder).loaded
}

/**
 * Runs when the folder's readability changes. If it became readable and nothing watches it yet
 * (access was granted after start, so onCreate could create no observer), the config folders are
 * watched from now on.
 */
class ConfigStoreAction(private val store: ResticConfigStore, completion: Continuation<*>?, private val kind: Byte) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // Repeated "readable" reports do nothing once observers exist, so no folder is watched
        // twice.
        if (p1 != true || store.observers.isNotEmpty()) return
        val dir = AppStorage.configDir()
        val observers = listOf(dir, File(dir, "destinations.d"), File(dir, "profiles.d"), File(dir, "exclude.d"))
            .filter { it.isDirectory }
            .map { ConfigDirObserver(store, it.absolutePath) }
        // Stored before watching starts, so a report arriving meanwhile sees them and returns.
        store.observers = observers
        observers.forEach { it.startWatching() }
    }
}
