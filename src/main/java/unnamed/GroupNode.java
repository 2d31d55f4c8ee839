package unnamed;

import java.time.LocalTime;
import java.util.Objects;

/**
 * A daily time window ("DailyWindow"). An end at or before the start runs past midnight; without
 * an end the window lasts one minute.
 */
public final class GroupNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final ReminderTime startTime;
    public final ReminderTime endTime;
    /** startTime and endTime under the names RuleHelpers reads. */
    public final ReminderTime from;
    public final ReminderTime until;

    /** startTime, endTime under the names the condition cards read. */
    public final ReminderTime start;
    public final ReminderTime end;

    public GroupNode(String id, ReminderTime startTime, ReminderTime endTime) {
        this.start = startTime;
        this.end = endTime;
        this.id = id;
        this.stepId = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.from = startTime;
        this.until = endTime;
    }

    @Override
    public String getName() {
        return this.id;
    }

    public boolean isSatisfied(ReminderTime now) {
        return inWindow(now.time, this.startTime.time, this.endTime == null ? null : this.endTime.time);
    }

    /** The next epoch ms, after now, at which the local time of day is time (ConditionScheduler's alarm edges). */
    public static long nextTriggerMs(ReminderTime time) {
        return nextTriggerMs(time, System.currentTimeMillis());
    }

    /** The next epoch ms, after nowMs, at which the local time of day is time. */
    public static long nextTriggerMs(ReminderTime time, long nowMs) {
        java.time.ZonedDateTime now = java.time.Instant.ofEpochMilli(nowMs).atZone(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime next = now.with(time.time);
        if (!next.isAfter(now)) next = next.plusDays(1);
        return next.toInstant().toEpochMilli();
    }

    /** Whether time lies in [start, end) of one day, the window wrapping midnight when end is not after start. */
    static boolean inWindow(LocalTime time, LocalTime start, LocalTime end) {
        if (end == null) end = start.plusMinutes(1);
        return end.isAfter(start)
                ? !time.isBefore(start) && time.isBefore(end)
                : !time.isBefore(start) || time.isBefore(end);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GroupNode && this.id.equals(((GroupNode) other).id)
                && Objects.equals(this.startTime, ((GroupNode) other).startTime) && Objects.equals(this.endTime, ((GroupNode) other).endTime));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.startTime, this.endTime);
    }

    @Override
    public String toString() {
        return "DailyWindow(id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
