package unnamed;

import java.time.DayOfWeek;

public abstract class WeekDays {
    /**
     * Entries are in DayOfWeek declaration order, MONDAY through SUNDAY.
     */
    public static final EntryList ALL_DAYS = ArrayHelpers.entriesOf(DayOfWeek.values());
}
