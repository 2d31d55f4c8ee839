package unnamed;

import kotlin.time.DurationUnit;

/** Thin alias of kotlin.time.DurationUnit constants. */
public final class TimeSpanUnit {
    public static final DurationUnit HOURS = DurationUnit.HOURS;

    private TimeSpanUnit() {
    }
}
