/*
 * An IllegalArgumentException subtype whose three constructors pass a message, a cause or both
 * unchanged to the superclass.
 */
package unnamed;

public final class InvalidSizeException extends IllegalArgumentException {

    public InvalidSizeException(String message) {
        super(message);
    }

    public InvalidSizeException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidSizeException(Throwable cause) {
        super(cause);
    }
}
