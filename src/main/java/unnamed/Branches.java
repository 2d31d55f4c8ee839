package unnamed;

/** Kotlin's unreachable when-branch (NoWhenBranchMatchedException) under the PDF export's holder name. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** unreachable under the weather card's name. */
    public static void noWhenBranch() {
        unreachable();
    }
}
