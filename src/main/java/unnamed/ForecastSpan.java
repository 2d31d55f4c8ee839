package unnamed;

/** The numbers a weather window needs: hours ahead, or start and end time on a date. */
public final class ForecastSpan {
    public final Integer hours;
    public final ReminderTime startTime;
    public final ReminderTime endTime;
    public final ReminderDate date;
    /** startTime and endTime under the short names the screens read. */
    public final ReminderTime start;
    public final ReminderTime end;

    /** The "next hours" a weather window offers (1 to 48, as the planner's schema allows); the first is the default. */
    public static final java.util.List hourOptions = java.util.Arrays.asList(1, 3, 6, 12, 24, 48);
    public static final java.util.List options = hourOptions;

    /** With Kotlin's default-argument mask: each set bit (1 hours, 2 startTime, 4 endTime, 8 date) leaves that field null. */
    public ForecastSpan(Integer hours, ReminderTime startTime, ReminderTime endTime, ReminderDate date, int mask) {
        this((mask & 1) != 0 ? null : hours, (mask & 2) != 0 ? null : startTime, (mask & 4) != 0 ? null : endTime, (mask & 8) != 0 ? null : date);
    }

    /** startTime, endTime, hours under the names the condition cards read. */
    public final ReminderTime from;
    public final ReminderTime to;
    public final Integer time;

    /** hours under the name the content cards read. */
    public final Integer timestamp;

    public ForecastSpan(Integer hours, ReminderTime startTime, ReminderTime endTime, ReminderDate date) {
        this.from = startTime;
        this.to = endTime;
        this.time = hours;
        this.hours = hours;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
        this.start = startTime;
        this.end = endTime;
        this.timestamp = hours;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForecastSpan)) return false;
        ForecastSpan o = (ForecastSpan) other;
        return java.util.Objects.equals(hours, o.hours)
                && java.util.Objects.equals(startTime, o.startTime)
                && java.util.Objects.equals(endTime, o.endTime)
                && java.util.Objects.equals(date, o.date);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(hours, startTime, endTime, date);
    }

    @Override
    public String toString() {
        return "ForecastSpan(" + "hours=" + hours + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "date=" + date + ")";
    }
}
