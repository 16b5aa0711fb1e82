// Hands on to kotlin.text.MatchResult.getGroupValues().
package unnamed;

public final class MatchCache {
    private final java.util.List<String> values;

    public MatchCache(RegexMatch match) {
        values = match.match.getGroupValues();
    }

    public Object get(int index) {
        return values.get(index);
    }
}
