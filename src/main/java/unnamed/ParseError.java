package unnamed;

/**
 * A failed parse step: where the input stopped matching and a lazily built message. The files read
 * the position as position, offset or a and the message as token or b.
 */
public final class ParseError {
    public final int position;
    public final int offset;
    public final int a;
    public final Action token;
    public final Action b;

    public ParseError(int position, Action message) {
        this.position = position;
        this.offset = position;
        this.a = position;
        this.token = message;
        this.b = message;
    }
}
