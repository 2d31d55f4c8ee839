/*
 * Immutable pair of reply text and a completion flag. Equality, hashing and the string form all
 * use both fields.
 */
package unnamed;

public final class Reply {
    public final String text;
    public final boolean complete;

    public Reply(String text, boolean complete) {
        this.text = text;
        this.complete = complete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Reply) {
            Reply reply = (Reply) obj;
            if (this.text.equals(reply.text) && this.complete == reply.complete) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes text hash times 31 plus the flag's hash. text must be non-null, or equals and
        // hashCode throw.
        return Boolean.hashCode(this.complete) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Reply(text=" + this.text + ", complete=" + this.complete + ')';
    }
}
