package unnamed;

/** Told the id of a widget that a cancelled item no longer uses. */
public interface ScheduleCallback {
    void onEvent(int widgetId);
}
