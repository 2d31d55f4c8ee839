/*
 * Throws Kotlin's NoWhenBranchMatchedException for an exhaustive when that matched nothing. It
 * also builds a composable's invalid-branch error.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Exhaustive-`when` failures (Kotlin's NoWhenBranchMatchedException; a composable's invalid branch as ComposeErrors). */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it itself.
     */
    public static RuntimeException invalidBranch(int key, Object composer, boolean isNode) {
        return ComposeErrors.unexpectedBranch(key, composer, isNode);
    }
}
