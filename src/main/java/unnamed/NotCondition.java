/*
 * Value object for a negating condition, holding its own id and the id of the condition it wraps.
 * Equality, hashing and text are all built from both ids.
 */
package unnamed;

public final class NotCondition implements Condition {
    public final String id;
    public final String childId;

    public NotCondition(String str, String str2) {
        this.id = str;
        this.childId = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotCondition)) {
            return false;
        }
        NotCondition notCondition = (NotCondition) other;
        // Both ids must be non-null. A null id throws NullPointerException here and in hashCode.
        return this.id.equals(notCondition.id) && this.childId.equals(notCondition.childId);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * id hash + childId hash.
        int i = this.id.hashCode() * 31;
        return this.childId.hashCode() + i;
    }

    @Override
    public final String toString() {
        return FragmentStateUtil.concatFive("Not(id=", this.id, ", childId=", this.childId, ")");
    }
}
