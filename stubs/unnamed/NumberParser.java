// Hands on to kotlin.text.StringsKt.toIntOrNull and startsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
