package unnamed;

/**
 * What a SearchMatcher found.
 */
public interface MatchOutcome {
}
