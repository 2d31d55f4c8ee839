package unnamed;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;

@ProvidedBy(with = DateTimeUnitSerializer.class) // first commit: DayUnitsSerializer
public abstract class DayUnits {
    public static final DateTimeUnit.Companion Companion = DateTimeUnit.Companion; // first commit: new DayUnitsCompanion()
    public static final DayUnit ZERO_UNIT;

    /**
     * A count of 1 returns the suffix alone; otherwise it returns "count-suffix". Example:
     * pluralize(3, "day") gives "3-day".
     */
    public static String pluralize(int timePart, String pluralSuffix) {
        return timePart == 1 ? pluralSuffix : new StringBuilder().append(timePart).append('-').append(pluralSuffix).toString();
    }

    static {
        new DateTimeUnit.TimeBased(1L).times(1000).times(1000).times(1000).times(60).times(60); // first commit: TimeBasedUnit
        ZERO_UNIT = new DayUnit(1);
        new DayUnit(Math.multiplyExact(1, 7));
        new DateTimeUnit.MonthBased(1); // first commit: MonthUnit
        new DateTimeUnit.MonthBased(Math.multiplyExact(1, 3)); // first commit: MonthUnit
        int j = Math.multiplyExact(1, 12);
        new DateTimeUnit.MonthBased(j); // first commit: MonthUnit
        new DateTimeUnit.MonthBased(Math.multiplyExact(j, 100)); // first commit: MonthUnit
    }
}
