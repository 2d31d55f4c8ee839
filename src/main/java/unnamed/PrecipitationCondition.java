package unnamed;

/** A rain-chance test of a Weather condition. */
public final class PrecipitationCondition {
    public final int minProbabilityPercent;

    /** minProbabilityPercent under the names the condition cards read. */
    public final int value;

    /** minProbabilityPercent under the names the condition summary (ConditionCards) reads. */
    public final int percent;
    public PrecipitationCondition(int minProbabilityPercent) {
        this.value = minProbabilityPercent;
        this.minProbabilityPercent = minProbabilityPercent;
        this.percent = minProbabilityPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrecipitationCondition)) return false;
        PrecipitationCondition o = (PrecipitationCondition) other;
        return minProbabilityPercent == o.minProbabilityPercent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minProbabilityPercent);
    }

    @Override
    public String toString() {
        return "PrecipitationCondition(" + "minProbabilityPercent=" + minProbabilityPercent + ")";
    }
}
