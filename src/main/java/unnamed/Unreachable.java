package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw for a when without a matching branch. */
public class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
