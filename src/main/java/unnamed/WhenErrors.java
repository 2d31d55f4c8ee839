package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-`when` failure (as Errors.noWhenBranchMatched) under the names the files call. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
