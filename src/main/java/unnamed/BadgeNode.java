package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Objects;
import java.util.Set;

/**
 * Days of the week, with an optional time window on each ("DayOfWeek"). A window that runs past
 * midnight belongs to the day it starts on.
 */
public final class BadgeNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final Set days;
    public final ReminderTime startTime;
    public final ReminderTime endTime;
    /** startTime under the names RuleHelpers reads. */
    public final ReminderTime time;

    public BadgeNode(String id, Set days, ReminderTime startTime, ReminderTime endTime) {
        this.id = id;
        this.stepId = id;
        this.days = days;
        this.startTime = startTime;
        this.endTime = endTime;
        this.time = startTime;
    }

    @Override
    public String getName() {
        return this.id;
    }

    /** Whether the instant, in the device's zone, falls on a chosen day inside its window. */
    public boolean isSatisfied(long nowMillis) {
        LocalDateTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMillis), ZoneId.systemDefault());
        int today = now.getDayOfWeek().ordinal();
        if (this.startTime == null) return hasDay(today);
        LocalTime start = this.startTime.time;
        LocalTime end = this.endTime == null ? start.plusMinutes(1) : this.endTime.time;
        LocalTime time = now.toLocalTime();
        if (end.isAfter(start)) return hasDay(today) && !time.isBefore(start) && time.isBefore(end);
        // Overnight: the evening part belongs to today, the morning part to yesterday's window.
        return (hasDay(today) && !time.isBefore(start)) || (hasDay((today + 6) % 7) && time.isBefore(end));
    }

    private boolean hasDay(int ordinal) {
        for (Object day : this.days) {
            if (((Enum) day).ordinal() == ordinal) return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgeNode)) return false;
        BadgeNode o = (BadgeNode) other;
        return this.id.equals(o.id) && this.days.equals(o.days) && Objects.equals(this.startTime, o.startTime)
                && Objects.equals(this.endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.days, this.startTime, this.endTime);
    }

    @Override
    public String toString() {
        return "DayOfWeek(id=" + this.id + ", days=" + this.days + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
