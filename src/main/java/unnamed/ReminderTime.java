/*
 * Wraps one java.time.LocalTime and hands hour, minute, ordering, equality, hashing and text to
 * it, so two instances built from the same time are equal and sort by time of day.
 */
package unnamed;

import java.time.LocalTime;

/** A time of day (kotlinx.datetime.LocalTime's role), held as a java.time.LocalTime. */
public final class ReminderTime implements Comparable<ReminderTime> {
    public static final ReminderTimeCompanion Companion = new ReminderTimeCompanion();

    public final LocalTime time;
    /** time under the name the add form reads. */
    public final LocalTime localTime;

    /**
     * LocalTime.of throws DateTimeException when a part is out of range, e.g. hour 24 or minute
     * 60.
     */
    public ReminderTime(int hour, int minute, int second, int nanosecond) {
        this(LocalTime.of(hour, minute, second, nanosecond));
    }

    public ReminderTime(LocalTime time) {
        this.time = time;
        this.localTime = time;
    }

    public int getHour() {
        return time.getHour();
    }

    public int getMinute() {
        return time.getMinute();
    }

    @Override
    public int compareTo(ReminderTime other) {
        // Orders by time of day alone, so 09:30 sorts before 14:00.
        return time.compareTo(other.time);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReminderTime && time.equals(((ReminderTime) other).time));
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }

    @Override
    public String toString() {
        return time.toString();
    }
}
