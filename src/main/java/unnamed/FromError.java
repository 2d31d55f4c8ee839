/*
 * Plan value that carries an error id and text, and equals another only when both fields match.
 * Both fields must be non-null, since equals and hashCode call methods on them.
 */
package unnamed;

public final class FromError extends PlanBase {
    public final String id;
    public final String text;

    public FromError(String errorId, String errorText) {
        this.id = errorId;
        this.text = errorText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FromError) {
                FromError fromError = (FromError) obj;
                if (this.id.equals(fromError.id) && this.text.equals(fromError.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the text hash.
        return this.text.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FragmentStateUtil.concatFive("FromError(id=", this.id, ", text=", this.text, ")");
    }
}
