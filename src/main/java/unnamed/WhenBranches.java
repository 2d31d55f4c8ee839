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

    /** A composable when's else branch: its replace group (key), then the failure to throw. */
    public static kotlin.NoWhenBranchMatchedException noBranchMatched(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
