/*
 * An immutable condition that pairs an identifier with a list of child identifiers; equality,
 * hashing and text form all use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class AndCondition implements Condition {
    public final String id;
    public final ArrayList childIds;

    public AndCondition(String id, ArrayList childIds) {
        this.id = id;
        this.childIds = childIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AndCondition) {
            AndCondition andCondition = (AndCondition) obj;
            // Both fields must be non-null here; the lists compare element by element, so the same
            // ids in another order are not equal.
            if (this.id.equals(andCondition.id) && this.childIds.equals(andCondition.childIds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the list hash, consistent with equals.
        return this.childIds.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "And(id=" + this.id + ", childIds=" + this.childIds + ")";
    }
}
