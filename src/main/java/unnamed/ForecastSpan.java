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

    public ForecastSpan(Integer hours, ReminderTime startTime, ReminderTime endTime, ReminderDate date) {
        this.hours = hours;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
        this.start = startTime;
        this.end = endTime;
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
