/*
 * Holds the arguments for one scheduling call and replays them: running it passes the stored
 * callback, slot, long value and layout direction to the captured ActionScheduler.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScheduledAction implements Action {
    public final ActionScheduler arguments;
    public final Action callback;
    public final ScheduleSlot invoke;
    public final long args;
    public final LayoutDirection block;

    public ScheduledAction(ActionScheduler actionScheduler, Action callback, ScheduleSlot scheduleSlot, long j, LayoutDirection layoutDirection) {
        this.arguments = actionScheduler;
        this.callback = callback;
        this.invoke = scheduleSlot;
        this.args = j;
        this.block = layoutDirection;
    }

    @Override
    public final Object invoke() {
        // Every invoke schedules again with the same captured values.
        this.arguments.schedule(this.callback, this.invoke, this.args, this.block);
        return Unit.INSTANCE;
    }
}
