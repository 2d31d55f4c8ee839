package unnamed;

/** Kotlin's exhaustive-when failure: throws kotlin.NoWhenBranchMatchedException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwMissingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
