package unnamed;

/** When a step that has ended comes back: never, each time its repeat comes round, after a time, or when a condition holds. */
public enum ComeBackMode {
    NEVER,
    EACH_TIME,
    AFTER,
    WHEN
}
