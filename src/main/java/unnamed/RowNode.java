package unnamed;

import java.util.Objects;

/** A fixed date and time ("AtDateTime"), or a span up to endDateTime; without an end it lasts one minute. */
public final class RowNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final ReminderDateTime startDateTime;
    public final ReminderDateTime endDateTime;

    public RowNode(String id, ReminderDateTime startDateTime, ReminderDateTime endDateTime) {
        this.id = id;
        this.stepId = id;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    @Override
    public String getName() {
        return this.id;
    }

    /** The start in epoch milliseconds, in the device's zone. */
    public long getStart() {
        return this.startDateTime.value.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The end in epoch milliseconds: endDateTime, else one minute after the start. */
    public long getEnd() {
        return this.endDateTime == null ? getStart() + 60_000L
                : this.endDateTime.value.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RowNode && this.id.equals(((RowNode) other).id)
                && this.startDateTime.equals(((RowNode) other).startDateTime) && Objects.equals(this.endDateTime, ((RowNode) other).endDateTime));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.startDateTime, this.endDateTime);
    }

    @Override
    public String toString() {
        return "AtDateTime(id=" + this.id + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ")";
    }
}
