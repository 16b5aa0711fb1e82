// Hands on to kotlin.text.Regex.find (kotlin's own findNext is internal).
package unnamed;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexUtils {
    public static RegexMatch findNext(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new RegexMatch(match);
    }
}
