package unnamed;

/** Which finished entries RuleHelpers.collectItemsByOutcome picks: done (0) or removed (1). */
public enum OutcomeKind {
    DONE, REMOVED
}
