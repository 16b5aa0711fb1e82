// Hands on to kotlin.text.StringsKt (argument order as the callers use it).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
