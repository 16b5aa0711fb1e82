// Stands in for androidx.core.content.ContextCompat: the executor that runs on the main thread.
package androidx.core.content;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextCompat {
    /**
     * Needs API 28; ContextCompat also works on earlier versions.
     */
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
