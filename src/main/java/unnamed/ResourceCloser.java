/*
 * Closes a list of resources of several kinds, releases a list of listeners, and turns listeners
 * off when disabled. closeAll dispatches on each entry's type: AutoCloseable, ExecutorService,
 * TypedArray, MediaMetadataRetriever or MediaDrm. Any other type stops closeAll with
 * IllegalArgumentException before either list is cleared.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser {
    public boolean enabled;
    /**
     * A copy-on-write list, so closeAll iterates over a snapshot of the entries.
     */
    public final CopyOnWriteArrayList closeables;
    public byte kind;
    public Object owner;
    public final ArrayList listeners = new ArrayList();

    /**
     * Starts disabled with the given kind and owner, while the ResourceOwner constructor below
     * starts enabled with kind 2.
     */
    public ResourceCloser(Object obj, byte b) {
        this(false);
        this.kind = b;
        this.owner = obj;
    }

    public ResourceCloser(ResourceOwner resourceOwner) {
        this(true);
        this.kind = 2;
        this.owner = resourceOwner;
    }

    private final void register(Listener listener) {
    }

    private final void remove(Listener listener) {
    }

    public final void detach(Listener listener) {
    }

    private final void reset() {
    }

    public final void attach() {
    }

    public final void unregister(Listener listener) {
    }

    public ResourceCloser(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList();
    }

    public final void closeAll() {
        try {
            for (Object obj : this.closeables) {
                if (obj instanceof AutoCloseable) {
                    ((AutoCloseable) obj).close();
                } else if (obj instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) obj;
                    // The common pool is never shut down, and an executor that has already
                    // terminated is skipped.
                    if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean z = false;
                        while (true) {
                            try {
                                // Waits in one-day steps until the executor terminates. The first
                                // interrupt escalates to shutdownNow, and later interrupts only
                                // continue the wait.
                                if (executorService.awaitTermination(1L, TimeUnit.DAYS)) {
                                    break;
                                }
                            } catch (InterruptedException unused) {
                                if (!z) {
                                    executorService.shutdownNow();
                                    z = true;
                                }
                            }
                        }
                        // The interrupt swallowed while waiting is restored on the thread once the
                        // executor has terminated.
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } else if (obj instanceof TypedArray) {
                    ((TypedArray) obj).recycle();
                } else if (obj instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) obj).release();
                } else {
                    if (!(obj instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) obj).release();
                }
            }
            // Listeners are released only after every closeable has been handled. Both lists are
            // then emptied, so a later call does not close the same entries again.
            this.closeables.clear();
            ArrayList arrayList = this.listeners;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((ResourceListener) arrayList.get(i)).release();
            }
            arrayList.clear();
        } catch (Throwable undeclared) {
            // Checked exceptions from close or awaitTermination propagate unwrapped through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        ArrayList arrayList = this.listeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ResourceListener resourceListener = (ResourceListener) arrayList.get(i);
            // A listener stays active only if it already was and z is true. Disabling switches
            // every listener off, and enabling turns none back on.
            resourceListener.setActive(resourceListener.active && z);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
