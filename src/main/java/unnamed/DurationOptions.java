package unnamed;

import java.util.List;

/** The preset durations, in minutes, that the duration chips offer: the session timer's presets. */
public final class DurationOptions {
    public static final List values = SessionTimer.PRESET_MINUTES;

    private DurationOptions() {
    }
}
