// Stands in for androidx.work.Configuration.Builder (WorkManager, not served here): what the app sets.
package unnamed;

public final class WorkConfigBuilder {
    /** Work's own log lines below this android.util.Log priority are dropped. */
    public int minLoggingLevel = 4;
}
