/*
 * Holds one app-usage condition's settings as an immutable value: the step id, the target scope,
 * package name and category, the usage metric, the time window with an optional hour count, and a
 * comparison against a threshold. Several fields repeat others under second names so that each
 * reader finds its own. Equality, hashing and the text form use only the nine constructor values,
 * so the second names never change a comparison.
 */
package unnamed;

/** The AppUsage condition (ConditionType.AppUsage). */
public final class DividerNode extends StyleNode {
    public final String id;
    /**
     * Always the same string as id, and getName returns id too.
     */
    public final String stepId;
    public final AppScope target;
    public final String packageName;
    public final Category category;
    public final UsageMetric metric;
    public final UsageRange window;
    public final Integer windowHours;
    public final UsageComparison comparison;
    public final int threshold;
    /** metric and target under the names RuleHelpers reads. */
    public final UsageMetric measure;
    public final AppScope scope;

    /** threshold under the names the condition summary (ConditionCards) reads. */
    public final int minutes;
    /** window under the name the app-usage card (ConditionCards) reads. */
    public final UsageRange period;
    /** windowHours under the name OcrSession's usage checks read. */
    public final Integer periodCount;
    /**
     * No argument is checked, so any object argument may be null. Each second name is filled from
     * the same argument as its original, so the two always hold the same value.
     */
    public DividerNode(String id, AppScope target, String packageName, Category category, UsageMetric metric, UsageRange window, Integer windowHours, UsageComparison comparison, int threshold) {
        this.id = id;
        this.stepId = id;
        this.target = target;
        this.packageName = packageName;
        this.category = category;
        this.metric = metric;
        this.window = window;
        this.windowHours = windowHours;
        this.comparison = comparison;
        this.threshold = threshold;
        this.measure = metric;
        this.scope = target;
        this.minutes = threshold;
        this.period = window;
        this.periodCount = windowHours;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof DividerNode)) return false;
        DividerNode o = (DividerNode) other;
        // threshold is a primitive and is compared with ==. The object fields go through
        // Objects.equals, which treats two nulls as equal.
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(target, o.target)
                && java.util.Objects.equals(packageName, o.packageName)
                && java.util.Objects.equals(category, o.category)
                && java.util.Objects.equals(metric, o.metric)
                && java.util.Objects.equals(window, o.window)
                && java.util.Objects.equals(windowHours, o.windowHours)
                && java.util.Objects.equals(comparison, o.comparison)
                && threshold == o.threshold;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so equal conditions always get equal
        // hash codes.
        return java.util.Objects.hash(id, target, packageName, category, metric, window, windowHours, comparison, threshold);
    }

    @Override
    public String toString() {
        return "DividerNode(" + "id=" + id + ", " + "target=" + target + ", " + "packageName=" + packageName + ", " + "category=" + category + ", " + "metric=" + metric + ", " + "window=" + window + ", " + "windowHours=" + windowHours + ", " + "comparison=" + comparison + ", " + "threshold=" + threshold + ")";
    }
}
