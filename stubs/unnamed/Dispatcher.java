// Hands on to kotlinx.coroutines.flow.FlowCollector (the collector name used by BackupProgressCollector and the Kotlin wrappers).
package unnamed;

public interface Dispatcher<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
