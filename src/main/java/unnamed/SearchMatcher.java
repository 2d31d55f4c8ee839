/*
 * Base for matchers holding an optional limit and a label; subclasses match an object against a
 * text range.
 */
package unnamed;

public abstract class SearchMatcher {
    public final Integer limit;
    public final String label;

    public SearchMatcher(Integer num, String str) {
        this.limit = num;
        this.label = str;
    }

    public abstract MatchOutcome match(Object obj, CharSequence charSequence, int from, int to);
}
