// Stands in for androidx.work's Logger.tagWithPrefix (InputMergerTags): "WM-" and the tag, cut to
// 20 characters so the whole fits Android's 23-character log tag limit.
package unnamed;

public final class LogTags {
    public static String tag(String tag) {
        return "WM-" + (tag.length() > 20 ? tag.substring(0, 20) : tag);
    }
}
