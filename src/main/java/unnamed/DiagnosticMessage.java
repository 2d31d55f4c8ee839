package unnamed;

/**
 * An error that describes itself in one message.
 */
public interface DiagnosticMessage {
    String getMessage();
}
