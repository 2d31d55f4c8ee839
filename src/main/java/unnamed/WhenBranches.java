package unnamed;

/** Kotlin's exhaustive-when failure: throws kotlin.NoWhenBranchMatchedException. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
