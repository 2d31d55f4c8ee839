/*
 * Holds an Unlock condition: an optional nth unlock of the day and a hold length in minutes, each
 * stored again under extra names (unlockNumber, count, windowMinutes) for different readers.
 * Equality and hashing use only id, nthOfDay and holdMinutes, and the alias fields always mirror
 * those.
 */
package unnamed;

/** The Unlock condition (ConditionType.Unlock). */
public final class HeaderNode extends StyleNode {
    public final String id;
    public final String stepId;
    /**
     * Null means any unlock counts and 1 means the first one, as HeaderSetter.summary words it.
     */
    public final Integer nthOfDay;
    public final int holdMinutes;
    /** nthOfDay under the names RuleHelpers reads. */
    public final Integer unlockNumber;

    /** nthOfDay, holdMinutes under the names the condition cards read. */
    public final Integer count;
    public final int windowMinutes;

    public HeaderNode(String id, Integer nthOfDay, int holdMinutes) {
        this.count = nthOfDay;
        this.windowMinutes = holdMinutes;
        this.id = id;
        this.stepId = id;
        this.nthOfDay = nthOfDay;
        this.holdMinutes = holdMinutes;
        this.unlockNumber = nthOfDay;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeaderNode)) return false;
        HeaderNode o = (HeaderNode) other;
        // Objects.equals lets id and nthOfDay be null without throwing.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(nthOfDay, o.nthOfDay)
                && holdMinutes == o.holdMinutes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, nthOfDay, holdMinutes);
    }

    @Override
    public String toString() {
        return "HeaderNode(" + "id=" + id + ", " + "nthOfDay=" + nthOfDay + ", " + "holdMinutes=" + holdMinutes + ")";
    }
}
