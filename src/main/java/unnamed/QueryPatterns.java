package unnamed;

/** The search query's patterns: a web search joins the query's words split at runs of whitespace. */
public final class QueryPatterns {
    public static final PatternMatcher whitespace = new PatternMatcher("\\s+");

    private QueryPatterns() {
    }
}
