package unnamed;

/** A `when` over a sealed set that met a value of no branch (Kotlin's NoWhenBranchMatchedException). */
public final class BranchChecks {
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
