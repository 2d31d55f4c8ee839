/*
 * Wraps one java.time.LocalDateTime under two field names and delegates ordering, equality,
 * hashing and text to it. The date and time accessors split it into fresh ReminderDate and
 * ReminderTime objects on each call, so compare those results with equals, not identity.
 */
package unnamed;

import java.time.LocalDateTime;

/** A date and time of day (kotlinx.datetime.LocalDateTime's role), held as a java.time.LocalDateTime. */
public final class ReminderDateTime implements Comparable<ReminderDateTime> {
    public static final ReminderDateTimeCompanion Companion = new ReminderDateTimeCompanion();

    public final LocalDateTime value;
    /** value under the name the add form reads. */
    public final LocalDateTime localDateTime;

    public ReminderDateTime(ReminderDate date, ReminderTime time) {
        this(LocalDateTime.of(date.date, time.time));
    }

    public ReminderDateTime(LocalDateTime value) {
        this.value = value;
        this.localDateTime = value;
    }

    public ReminderDate getDate() {
        return new ReminderDate(value.toLocalDate());
    }

    public ReminderDate date() {
        return getDate();
    }

    public ReminderTime getTime() {
        return new ReminderTime(value.toLocalTime());
    }

    public ReminderTime time() {
        return getTime();
    }

    @Override
    public int compareTo(ReminderDateTime other) {
        // Chronological order: the earlier date comes first, then the earlier time on the same
        // day.
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReminderDateTime && value.equals(((ReminderDateTime) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Gives ISO text with seconds left out when they are zero, so 9:30 on 31 May 2024 prints
        // as 2024-05-31T09:30.
        return value.toString();
    }
}
