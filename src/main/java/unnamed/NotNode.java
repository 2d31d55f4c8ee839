/*
 * Represents a negated condition with one child and an id. child, inner and condition are the same
 * reference and stepId equals id, so readers using any of those names see the same values; copy
 * keeps the id and swaps the child.
 */
package unnamed;

/** Condition node that holds while its child does not ("Not"). */
public final class NotNode extends StyleNode {
    public final StyleNode child;
    public final StyleNode inner;
    public final String id;
    public final String stepId;

    /** child under the names the condition cards read. */
    public final StyleNode condition;

    public NotNode(StyleNode child, String id) {
        this.condition = child;
        this.child = child;
        this.inner = child;
        this.id = id;
        this.stepId = id;
    }

    public static NotNode copy(NotNode node, StyleNode child) {
        return new NotNode(child, node.id);
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode use only id and child, since the aliases repeat them; both assume
        // id and child are non-null.
        return this == other || (other instanceof NotNode && this.id.equals(((NotNode) other).id)
                && this.child.equals(((NotNode) other).child));
    }

    @Override
    public int hashCode() {
        return this.child.hashCode() * 31 + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Not(child=" + this.child + ", id=" + this.id + ")";
    }
}
