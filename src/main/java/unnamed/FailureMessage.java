/*
 * A CallResult that carries a failure message. equals, hashCode and toString depend only on
 * message, which must not be null because both equals and hashCode call methods on it.
 */
package unnamed;

public final class FailureMessage implements CallResult {
    public final String message;

    public FailureMessage(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FailureMessage) {
                return this.message.equals(((FailureMessage) obj).message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Failed(message=...), for example Failed(message=timeout).
        return ComposeSlotTable.concatThree("Failed(message=", this.message, ")");
    }
}
