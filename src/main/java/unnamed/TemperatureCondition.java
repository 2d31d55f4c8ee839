package unnamed;

/** A temperature test of a Weather condition. */
public final class TemperatureCondition {
    public final ComparisonOp comparison;
    public final double thresholdC;

    /** comparison, thresholdC under the names the condition cards read. */
    public final ComparisonOp position;
    public final double amount;

    /** comparison and thresholdC under the names the condition summary (ConditionCards) reads. */
    public final ComparisonOp direction;
    public final double degrees;
    public TemperatureCondition(ComparisonOp comparison, double thresholdC) {
        this.position = comparison;
        this.amount = thresholdC;
        this.comparison = comparison;
        this.thresholdC = thresholdC;
        this.direction = comparison;
        this.degrees = thresholdC;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemperatureCondition)) return false;
        TemperatureCondition o = (TemperatureCondition) other;
        return java.util.Objects.equals(comparison, o.comparison)
                && thresholdC == o.thresholdC;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(comparison, thresholdC);
    }

    @Override
    public String toString() {
        return "TemperatureCondition(" + "comparison=" + comparison + ", " + "thresholdC=" + thresholdC + ")";
    }
}
