// Stands in for the Kotlin runtime: MatcherMatchResult, a regex match and its input.
package unnamed;

import java.util.regex.Matcher;

/** A regex match. */
public class FoundMatch {
    public Matcher matcher;
    public CharSequence input;
}
