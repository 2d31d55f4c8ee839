/*
 * Abstract base for date-based units, serialized through DayUnitsSerializer, with a helper that
 * formats counts as hyphenated labels.
 */
package unnamed;

@ProvidedBy(with = DayUnitsSerializer.class)
public abstract class DayUnits {
    public static final DayUnitsCompanion Companion = new DayUnitsCompanion();
    public static final DayUnit ZERO_UNIT;

    public static String pluralize(int timePart, String pluralSuffix) {
        // One returns the suffix alone, and any other count is prefixed with a hyphen, for example
        // pluralize(3, "day") gives "3-day".
        return timePart == 1 ? pluralSuffix : new StringBuilder().append(timePart).append('-').append(pluralSuffix).toString();
    }

    static {
        new TimeBasedUnit(1L).times(1000).times(1000).times(1000).times(60).times(60);
        ZERO_UNIT = new DayUnit(1);
        new DayUnit(Math.multiplyExact(1, 7));
        new MonthUnit(1);
        new MonthUnit(Math.multiplyExact(1, 3));
        int j = Math.multiplyExact(1, 12);
        new MonthUnit(j);
        new MonthUnit(Math.multiplyExact(j, 100));
    }
}
