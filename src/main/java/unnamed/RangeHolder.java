package unnamed;

/** PlannerCalendarLambda kind 20's section (SettingsScreen.section): its title and the range each value's slider spans. */
public final class RangeHolder {
    public final String title;
    public final float min;
    public final float max;

    public RangeHolder(String title, float min, float max) {
        this.title = title;
        this.min = min;
        this.max = max;
    }
}
