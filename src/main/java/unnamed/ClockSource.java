package unnamed;

import java.time.LocalTime;
import kotlin.Pair;

/**
 * Another name of androidx.compose.runtime.MutableIntState; see IntState. Built with a kind byte
 * ((byte) 24, the step graph's clock) it is also the clock the conditions read: now() gives the
 * wall time in milliseconds and the local time of day.
 */
public class ClockSource extends IntState {
    /** Where a drag handler reads a pointer's position: the packed x (high 32 bits) and y (low 32 bits) floats. */
    public long position;

    public ClockSource(int value) {
        super(value);
    }

    public ClockSource(byte kind) {
        super(kind);
    }

    public Object now() {
        return new Pair(System.currentTimeMillis(), new ReminderTime(LocalTime.now()));
    }
}
