/*
 * Immutable chain of key/value entries, each node linked to a parent. withOptionalTag removes or
 * replaces the entry for a key by copying only the nodes above the match and reusing the part of
 * the chain below it.
 */
package unnamed;
import kotlin.reflect.KClass;

public final class ChainNode extends SearchComposables {
    public final KClass key;
    public final Object value;
    public final SearchComposables parent;

    public ChainNode(KClass key, Object value, SearchComposables parent) {
        super();
        // getClass() throws NullPointerException on a null parent, so every node has a parent to
        // delegate to.
        parent.getClass();
        this.key = key;
        this.value = value;
        this.parent = parent;
    }

    @Override
    public final SearchComposables withOptionalTag(KClass other, String value) {
        // A node with the same key is dropped from the chain
        SearchComposables result = this.parent;
        // For a different key, the removal is pushed down the parent chain with a null value. When
        // nothing below changes, the same parent object comes back, and this node is reused rather
        // than copied.
        if (!other.equals(this.key)) {
            SearchComposables updatedParent = result.withOptionalTag(other, null);
            result = updatedParent == result ? this : new ChainNode(this.key, this.value, updatedParent);
        }
        // value here is the parameter, which hides the field. A non-null value puts a new node for
        // the key on top. Null leaves the key removed: for node B with parent A,
        // withOptionalTag(B.key, null) on B returns A.
        return value != null ? new ChainNode(other, value, result) : result;
    }

    @Override
    public final String toString() {
        CaseDispatchFunction nextFunction = new CaseDispatchFunction((byte) 16);
        // Turns a sequence seeded with this node into a list, reverses it, and joins it between
        // "{" and "}".
        return CollectionUtils.joinToString(CollectionUtils.reversed(SequenceUtils.toList(new GeneratorSequence(new SeedSupplier(this, (byte) 2), nextFunction, (byte) 2))), null, "{", "}", new CaseDispatchFunction((byte) 17), 25);
    }
}
