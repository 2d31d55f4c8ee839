package unnamed;

/** A home-screen widget placed on a card (bound widget id, provider, label and size in dp). */
public final class WidgetState extends ContentBase implements FeaturedKind {
    public final int appWidgetId;
    public final String providerPackage;
    public final String providerClass;
    public final String label;
    public final int widthDp;
    public final int heightDp;
    /** providerPackage under the name RuleHelpers reads. */
    public final String provider;
    /** appWidgetId under the names Plan and ScheduledItemManager read. */
    public final int alarmId;
    public final int widgetId;

    public WidgetState(int appWidgetId, String providerPackage, String providerClass, String label, int widthDp, int heightDp) {
        this.appWidgetId = appWidgetId;
        this.providerPackage = providerPackage;
        this.providerClass = providerClass;
        this.label = label;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.provider = providerPackage;
        this.alarmId = appWidgetId;
        this.widgetId = appWidgetId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetState)) return false;
        WidgetState o = (WidgetState) other;
        return appWidgetId == o.appWidgetId
                && java.util.Objects.equals(providerPackage, o.providerPackage)
                && java.util.Objects.equals(providerClass, o.providerClass)
                && java.util.Objects.equals(label, o.label)
                && widthDp == o.widthDp
                && heightDp == o.heightDp;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(appWidgetId, providerPackage, providerClass, label, widthDp, heightDp);
    }

    @Override
    public String toString() {
        return "WidgetState(" + "appWidgetId=" + appWidgetId + ", " + "providerPackage=" + providerPackage + ", " + "providerClass=" + providerClass + ", " + "label=" + label + ", " + "widthDp=" + widthDp + ", " + "heightDp=" + heightDp + ")";
    }
}
