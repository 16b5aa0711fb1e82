// Hands on to android.util.Log.w.
package unnamed;

public final class Logger {
    public static void warn(String message) {
        android.util.Log.w("ZenlaDex", message);
    }
}
