/*
 * Exposes the seven java.time DayOfWeek values, Monday to Sunday, as a Kotlin EnumEntries list.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final EnumEntries ALL_DAYS = EnumEntriesKt.enumEntries(DayOfWeek.values());
}
