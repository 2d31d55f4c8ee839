package unnamed;

/** An onboarding item whose planner turn failed: the message the user sees; a fatal failure is not retried. */
public final class FailedPayloadState implements PayloadContent {
    public final String message;
    public final boolean fatal;

    public FailedPayloadState(String message, boolean fatal) {
        this.message = message;
        this.fatal = fatal;
    }
}
