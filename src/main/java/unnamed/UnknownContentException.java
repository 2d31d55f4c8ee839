package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException, thrown when a when() meets a value it has no branch for. */
public class UnknownContentException extends NoWhenBranchMatchedException {
    public UnknownContentException() {
    }

    public UnknownContentException(Throwable cause) {
        super(cause);
    }
}
