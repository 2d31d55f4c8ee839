/*
 * Wraps one java.time.LocalDate and exposes it under three field names. Ordering, equality,
 * hashing and text all go to that date, so two instances of the same day are equal and sort
 * together.
 */
package unnamed;

import java.time.LocalDate;

/** A calendar date (kotlinx.datetime.LocalDate's role); date and value are the same java.time.LocalDate. */
public final class ReminderDate implements Comparable<ReminderDate> {
    public static final ReminderDateCompanion Companion = new ReminderDateCompanion();

    public final LocalDate date;
    public final LocalDate value;
    /** date under the name the date-rule card reads. */
    public final LocalDate localDate;

    public ReminderDate(int year, int month, int dayOfMonth) {
        // LocalDate.of throws DateTimeException on an impossible date, such as month 13 or 30
        // February.
        this(LocalDate.of(year, month, dayOfMonth));
    }

    public ReminderDate(LocalDate date) {
        this.date = date;
        this.value = date;
        this.localDate = date;
    }

    public EnumLike getDayOfWeek() {
        // Maps by ordinal, so EnumLike must list the days in java.time order with Monday at 0;
        // Sunday gives index 6.
        return EnumLike.values()[date.getDayOfWeek().ordinal()];
    }

    public long toEpochDay() {
        return date.toEpochDay();
    }

    @Override
    public int compareTo(ReminderDate other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReminderDate && date.equals(((ReminderDate) other).date));
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }

    public EnumLike dayOfWeek() {
        return getDayOfWeek();
    }

    /** The date's month (java.time.Month). */
    public java.time.Month month() {
        return date.getMonth();
    }
}
