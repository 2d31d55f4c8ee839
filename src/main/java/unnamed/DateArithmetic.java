/*
 * Adds a count of a day-based unit to a ReminderDate by turning it into whole days.
 */
package unnamed;

/** LocalDate.plus(value, unit) for ReminderDate. */
public final class DateArithmetic {
    public static ReminderDate plus(ReminderDate date, long value, Duration2 unit) {
        // multiplyExact throws ArithmeticException on long overflow; e.g. 3 of a 7-day unit adds
        // 21 days.
        return new ReminderDate(date.date.plusDays(Math.multiplyExact(value, (long) unit.days)));
    }
}
