/*
 * Value object for a condition node that holds a latch id, a duration in milliseconds, a trigger
 * and a child id. getId returns the latch id. equals compares all four fields, and hashCode
 * combines them in the same order.
 */
package unnamed;

public final class Latched implements ConditionNode {
    public final String latchId;
    public final long durationMillis;
    public final Trigger trigger;
    public final String childId;

    public Latched(String latchId, long durationMillis, Trigger trigger, String childId) {
        this.latchId = latchId;
        this.durationMillis = durationMillis;
        this.trigger = trigger;
        this.childId = childId;
    }

    public final boolean equals(Object obj) {
        // trigger is compared by reference. The strings and the duration are compared by value.
        return this == obj || ((obj instanceof Latched) && this.latchId.equals(((Latched) obj).latchId) && this.durationMillis == ((Latched) obj).durationMillis && this.trigger == ((Latched) obj).trigger && this.childId.equals(((Latched) obj).childId));
    }

    @Override
    public final String getId() {
        return this.latchId;
    }

    public final int hashCode() {
        // Folds latchId, then durationMillis through hashWithLong, then trigger, then childId,
        // each step multiplied by 31. Equal objects get equal hashes.
        return this.childId.hashCode() + ((this.trigger.hashCode() + FragmentStateUtil.hashWithLong(this.durationMillis, this.latchId.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "Latched(id=" + this.latchId + ", durationMillis=" + this.durationMillis + ", trigger=" + this.trigger + ", childId=" + this.childId + ')';
    }
}
