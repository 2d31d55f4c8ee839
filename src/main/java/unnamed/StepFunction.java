package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import java.util.List;

import kotlin.Unit;

/**
 * StepGraphController's functions, by kind: 4 (delayProvider) gives the trigger time of the next
 * system alarm clock for a context, or null; 5 (actionRunner) takes back the side-effecting
 * actions of a step that is not on, by their uids; 6 (stepRunner) reopens the ticked gate of a
 * wrapper key whose child turned on again.
 */
public final class StepFunction implements Callback {
    private final byte kind;

    public StepFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4: {
                AlarmManager alarms = (AlarmManager) ((Context) value).getSystemService(Context.ALARM_SERVICE);
                AlarmManager.AlarmClockInfo next = alarms != null ? alarms.getNextAlarmClock() : null;
                return next != null ? Long.valueOf(next.getTriggerTime()) : null;
            }
            case 5:
                for (Object uid : (List) value) {
                    Span span = ScheduledItemManager.findById((String) uid);
                    if (span != null) ScheduledItemManager.unschedule(PlanRepository.appContext, span);
                }
                return Unit.INSTANCE;
            case 6:
                PlanRepository.INSTANCE.clearItem((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StepFunction kind " + kind);
        }
    }
}
