package unnamed;

/** A usage query's answer when there is nothing to count (no usage access, or no app or category chosen). */
public final class UsageResults {
    public static final Object NONE = UsageStates.NO_ACCESS;

    private UsageResults() {
    }
}
