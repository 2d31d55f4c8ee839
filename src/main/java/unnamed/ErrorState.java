package unnamed;

/** A web answer's check that failed; canRetry when asking again may help (the card's message then retries). */
public final class ErrorState extends AgentResultValue {
    public final boolean canRetry;

    public ErrorState(boolean canRetry) {
        this.canRetry = canRetry;
    }
}
