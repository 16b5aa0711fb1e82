// Holds a kotlin.text.MatchResult; groupValues is the callers' lazily filled MatchCache.
package unnamed;

public final class RegexMatch {
    public final kotlin.text.MatchResult match;
    public Object groupValues;

    public RegexMatch(kotlin.text.MatchResult match) {
        this.match = match;
    }
}
