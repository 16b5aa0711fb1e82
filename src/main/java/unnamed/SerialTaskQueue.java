/*
 * Holds a lock object, a task list and a running flag. The constructor creates an empty list and
 * stores neither the executor nor the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class SerialTaskQueue {
    public boolean running;
    public final Object lock;
    public final ArrayList tasks;

    public SerialTaskQueue(Executor executor, Function0 callback) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
