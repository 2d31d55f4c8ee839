package unnamed;

/** Thrown when no parser branch matches the whole input. */
public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
