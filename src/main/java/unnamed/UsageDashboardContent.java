package unnamed;

/** A screen-time card: what it shows, over which span, and its options. */
public final class UsageDashboardContent extends ContentBase {
    public final UsageView view;
    public final UsageRange window;
    public final Integer windowHours;
    public final Category category;
    public final String packageName;
    public final int maxApps;
    /** window under the name RuleHelpers reads. */
    public final UsageRange period;

    /** view under the name the content cards read. */
    public final UsageView mode;
    /** window under the name the content cards read. */
    public final UsageRange range;
    /** windowHours under the name the content cards read. */
    public final Integer hours;
    /** maxApps under the name the content cards read. */
    public final int limit;
    /** view and maxApps under the names the dashboard's loader (UsageQueries) reads. */
    public final UsageView metric;
    public final int topCount;

    public UsageDashboardContent(UsageView view, UsageRange window, Integer windowHours, Category category, String packageName, int maxApps) {
        this.view = view;
        this.window = window;
        this.windowHours = windowHours;
        this.category = category;
        this.packageName = packageName;
        this.maxApps = maxApps;
        this.period = window;
        this.mode = view;
        this.range = window;
        this.hours = windowHours;
        this.limit = maxApps;
        this.metric = view;
        this.topCount = maxApps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UsageDashboardContent)) return false;
        UsageDashboardContent o = (UsageDashboardContent) other;
        return java.util.Objects.equals(view, o.view)
                && java.util.Objects.equals(window, o.window)
                && java.util.Objects.equals(windowHours, o.windowHours)
                && java.util.Objects.equals(category, o.category)
                && java.util.Objects.equals(packageName, o.packageName)
                && maxApps == o.maxApps;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(view, window, windowHours, category, packageName, maxApps);
    }

    @Override
    public String toString() {
        return "UsageDashboardContent(" + "view=" + view + ", " + "window=" + window + ", " + "windowHours=" + windowHours + ", " + "category=" + category + ", " + "packageName=" + packageName + ", " + "maxApps=" + maxApps + ")";
    }
}
