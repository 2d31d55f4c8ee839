package unnamed;

/** The message of a branch that matched but left input unread. */
public final class EndOfInputError {
    public static final Action i = () -> "There is more input to consume";

    private EndOfInputError() {
    }
}
