package unnamed;

import java.util.Objects;
import java.util.Set;

/** The SetAlarm step action: an alarm at hour:minute on the given days, or a timer of durationSeconds. */
public final class SetAlarmAction extends ShowItem {
    public final Integer hour;
    public final Integer minute;
    public final Integer durationSeconds;
    public final Set days;

    public SetAlarmAction(String id, AlarmKind kind, Integer hour, Integer minute, Integer durationSeconds, String message,
            Set days) {
        super(id, kind, message);
        this.hour = hour;
        this.minute = minute;
        this.durationSeconds = durationSeconds;
        this.days = days;
    }

    /** The data class's defaults: a set bit of mask gives a new id (1) or no days (64); hour, minute, length and message come as null. */
    public SetAlarmAction(String id, AlarmKind kind, Integer hour, Integer minute, Integer durationSeconds, String message,
            Set days, int mask) {
        this((mask & 1) != 0 ? FragmentStateUtil.randomUuid() : id, kind, hour, minute, durationSeconds, message,
                (mask & 64) != 0 ? kotlin.collections.EmptySet.INSTANCE : days);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetAlarmAction)) return false;
        SetAlarmAction o = (SetAlarmAction) other;
        return Objects.equals(id, o.id) && kind == o.kind && Objects.equals(hour, o.hour) && Objects.equals(minute, o.minute)
                && Objects.equals(durationSeconds, o.durationSeconds) && Objects.equals(message, o.message)
                && Objects.equals(days, o.days);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, hour, minute, durationSeconds, message, days);
    }

    @Override
    public String toString() {
        return "SetAlarm(id=" + id + ", kind=" + kind + ", hour=" + hour + ", minute=" + minute + ", durationSeconds="
                + durationSeconds + ", message=" + message + ", days=" + days + ")";
    }

    public static SetAlarmAction copy(SetAlarmAction s, String id) {
        return new SetAlarmAction(id, s.kind, s.hour, s.minute, s.durationSeconds, s.message, s.days);
    }
}
