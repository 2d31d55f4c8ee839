/*
 * IllegalStateException subtype that adds only a message constructor.
 */
package unnamed;

public final class ProtocolStateException extends IllegalStateException {
    public ProtocolStateException(String str) {
        super(str);
    }
}
