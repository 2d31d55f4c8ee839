package unnamed;

import java.time.LocalTime;
import kotlin.Pair;

/**
 * Another name of androidx.compose.runtime.MutableIntState; see IntState. Built with a kind byte
 * ((byte) 24, the step graph's clock) it is also the clock the conditions read: now() gives the
 * wall time in milliseconds and the local time of day.
 */
public class ClockSource extends IntState {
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
