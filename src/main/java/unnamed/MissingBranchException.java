package unnamed;

/** Kotlin's exhaustive-when failure. */
public final class MissingBranchException extends kotlin.NoWhenBranchMatchedException {
}
