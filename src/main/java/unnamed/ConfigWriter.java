package unnamed;

import java.util.List;

/** Builds the text of a .conf file in the form ProfileLogs.parse reads back. */
public final class ConfigWriter {
    /**
     * Every line ends in a single '\n'.
     */
    public final StringBuilder buffer = new StringBuilder();

    /** A "# text" line; empty text gives a bare "#". */
    public void comment(String text) {
        buffer.append(text.isEmpty() ? "#" : "# " + text).append('\n');
    }

    /**
     * This writes a comment as well, so its text is read back as a comment, never as a key.
     */
    public void line(String text) {
        comment(text);
    }

    public void blankLine() {
        buffer.append('\n');
    }

    /** A null value writes no line, so the key stays unset. */
    public void putString(String key, String value) {
        if (value != null) {
            // The key and value are written as given, so ("a", "b") becomes "a = b".
            buffer.append(key).append(" = ").append(value).append('\n');
        }
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    /**
     * A null number writes no line, the same as a null string.
     */
    public void putInt(String key, Integer value) {
        putString(key, value == null ? null : value.toString());
    }

    /** One line per value, the way a repeated key is read. */
    public void putList(String key, List<String> values) {
        for (String value : values) {
            putString(key, value);
        }
    }

    /** Writes back the entries of keys the app does not know, as they were read. */
    public void putExtras(List<KeyValue> extras) {
        for (KeyValue entry : extras) {
            // Each value is written through toString, in the order the entries were read.
            putString(entry.key, entry.value.toString());
        }
    }
}
