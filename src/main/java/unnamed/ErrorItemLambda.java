package unnamed;

/** Marks an onboarding item's starter turn as failed with the message the user sees; it can be retried. */
public final class ErrorItemLambda implements ValueMapper {
    public final String message;
    public final String sessionKey;
    public final byte kind;

    public ErrorItemLambda(String message, String sessionKey, byte kind) {
        this.message = message;
        this.sessionKey = sessionKey;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        return ((ChatPayload) value).copy(new FailedPayloadState(this.message, false), this.sessionKey);
    }
}
