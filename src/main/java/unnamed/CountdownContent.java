package unnamed;

/** Days (or hours) to a moment: label, target time and unit. */
public final class CountdownContent extends ContentBase {
    public final String label;
    public final long targetMillis;
    public final CountdownUnit unit;
    /** label under the name RuleHelpers reads. */
    public final String title;

    /** unit under the name the content cards read. */
    public final CountdownUnit style;

    public CountdownContent(String label, long targetMillis, CountdownUnit unit) {
        this.label = label;
        this.targetMillis = targetMillis;
        this.unit = unit;
        this.title = label;
        this.style = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountdownContent)) return false;
        CountdownContent o = (CountdownContent) other;
        return java.util.Objects.equals(label, o.label)
                && targetMillis == o.targetMillis
                && java.util.Objects.equals(unit, o.unit);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, targetMillis, unit);
    }

    @Override
    public String toString() {
        return "CountdownContent(" + "label=" + label + ", " + "targetMillis=" + targetMillis + ", " + "unit=" + unit + ")";
    }
}
