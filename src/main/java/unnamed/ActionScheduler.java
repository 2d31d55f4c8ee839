package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Runs a callback for a slot at a time, in a layout direction (ScheduledAction defers this call). */
public interface ActionScheduler {
    void schedule(Action callback, ScheduleSlot slot, long time, LayoutDirection direction);
}
