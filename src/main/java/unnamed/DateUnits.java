/*
 * Holds a shared date unit of one day.
 */
package unnamed;

/** kotlinx-datetime's DateTimeUnit constants. */
public final class DateUnits {
    /**
     * A DayUnit of 1 day.
     */
    public static final DayUnit DAY = new DayUnit(1);

    private DateUnits() {
    }
}
