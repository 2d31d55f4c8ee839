package unnamed;

/** The AppUnused condition (ConditionType.AppUnused). */
public final class ButtonNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final AppScope target;
    public final String packageName;
    public final Category category;
    public final int unusedForHours;

    /** unusedForHours under the name the app-unused card (ConditionCards) reads. */
    public final int threshold;
    /** unusedForHours in whole days, as the condition summary (ConditionCards, csum_app_unused: "App unused for %d days") shows it. */
    public final int days;
    /** unusedForHours under the name OcrSession's usage checks read. */
    public final int thresholdHours;
    public ButtonNode(String id, AppScope target, String packageName, Category category, int unusedForHours) {
        this.id = id;
        this.stepId = id;
        this.target = target;
        this.packageName = packageName;
        this.category = category;
        this.unusedForHours = unusedForHours;
        this.threshold = unusedForHours;
        this.days = unusedForHours / 24;
        this.thresholdHours = unusedForHours;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonNode)) return false;
        ButtonNode o = (ButtonNode) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(target, o.target)
                && java.util.Objects.equals(packageName, o.packageName)
                && java.util.Objects.equals(category, o.category)
                && unusedForHours == o.unusedForHours;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, target, packageName, category, unusedForHours);
    }

    @Override
    public String toString() {
        return "ButtonNode(" + "id=" + id + ", " + "target=" + target + ", " + "packageName=" + packageName + ", " + "category=" + category + ", " + "unusedForHours=" + unusedForHours + ")";
    }
}
