package unnamed;

/** An app-level failure with a message; kind says which check raised it (3: AI disclosure). */
public final class AppException extends RuntimeException {
    public final byte kind;

    public AppException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
