package unnamed;

import com.example.plando.application.PlandoApplication;

import kotlin.Unit;

/**
 * The application's callbacks to PlanRepository.init: kind 0 is the schedule listener, which frees
 * the widget id a cancelled item no longer uses; kind 1 runs once the plans are loaded and
 * retries the schedules parked for missing permissions.
 */
public final class PlanCallback implements TriggerCallback {
    public final PlandoApplication app;
    public final byte kind;

    public PlanCallback(PlandoApplication app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onEvent(int widgetId) {
        app.getAppWidgetHost().deleteAppWidgetId(widgetId);
    }

    @Override
    public Object invoke() {
        ScheduledItemManager.instance.restoreSchedules(app);
        return Unit.INSTANCE;
    }
}
