/*
 * Matches calendar days against one of four rule kinds (fixed day of month, last day of month,
 * every N days from an anchor epoch day, nth weekday of the month) and turns a matching day into a
 * start/end window in epoch milliseconds in the system default zone. findWindow scans forward day
 * by day, activeStartAt keeps a window only when it holds the timestamp, and findMatch returns
 * that whole window by scanning a second time. Several fields repeat the constructor values under
 * other names for other readers, and equality and hashing cover only the nine constructor values.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class DateRuleCondition extends StyleNode {
    /** startTime and endTime under the names the condition summary (ConditionCards) reads. */
    public final ReminderTime from;
    public final ReminderTime to;
    /**
     * id and kind are required, since getClass throws NullPointerException on null; every other
     * value may be null, and a kind whose needed value is null matches no day.
     */
    public DateRuleCondition(String id, DateRuleKind kind, java.lang.Integer day, java.lang.Integer every, java.lang.Long anchorEpochDay, java.lang.Integer nth, EnumLike weekday, ReminderTime startTime, ReminderTime endTime) {
        id.getClass();
        kind.getClass();
        this.id = id;
        this.stepId = id;
        this.kind = kind;
        this.day = day;
        this.every = every;
        this.anchorEpochDay = anchorEpochDay;
        this.nth = nth;
        this.weekday = weekday;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mode = kind;
        this.dayOfMonth = day;
        this.intervalDays = every;
        this.ruleType = kind;
        this.nthWeek = nth;
        this.startEpochDay = anchorEpochDay;
        this.from = startTime;
        this.to = endTime;
    }
    @Override
    public String getName() {
        return this.id;
    }
    // Scans from the day before the timestamp's date for the first matching window that ends after it.
    public Pair findWindow(final long timestamp) {
        // Starting at -1 checks the day before the timestamp's date first, so a window that began
        // yesterday and ends after midnight is still found; the loop covers 402 days and returns
        // null if none of them yields a window ending after the timestamp.
        int i = -1;
        DefaultZone timeZone = CurrentDate.systemDefaultZone();
        ReminderDate anchor = DateTimes.fromTimestamp(ResponseUtils.fromEpochMillis(timestamp), timeZone).getDate();
        while (i < 401) {
            ReminderDate day = DateArithmetic.plus(anchor, i, Duration2.ZERO_UNIT);
            LocalDate raw = day.date;
            boolean match;
            switch (this.kind.ordinal()) {
                case 0: {
                    // fixed day of month, clamped to the month's length
                    java.lang.Integer it = this.day;
                    // Example: day 31 in a 30-day month gives min(31, 30) = 30, so the 30th
                    // matches; a null day matches nothing.
                    match = it != null && raw.getDayOfMonth() == Math.min(it, DelayHelper.daysInMonth(day));
                    break;
                }
                case 1:
                    // last day of the month
                    match = raw.getDayOfMonth() == DelayHelper.daysInMonth(day);
                    break;
                case 2: {
                    // every N days counted from the anchor day
                    java.lang.Integer it = this.every;
                    if (it != null) {
                        Long anchorEpochDay = this.anchorEpochDay;
                        // floorMod keeps the remainder non-negative for days before the anchor:
                        // with every 3 and anchor 100, day 97 gives floorMod(-3, 3) = 0 and
                        // matches, while day 98 gives 1 and does not; an interval of 0 makes
                        // floorMod throw ArithmeticException.
                        match = anchorEpochDay != null && Math.floorMod(raw.toEpochDay() - anchorEpochDay.longValue(), (long) it) == 0L;
                    } else match = false;
                    break;
                }
                case 3: {
                    // nth weekday of the month, -1 meaning the last one
                    EnumLike weekday = this.weekday;
                    match = false;
                    if (weekday != null) {
                        java.lang.Integer nth = this.nth;
                        if (nth != null) {
                            int intValue = nth;
                            // (dayOfMonth - 1) / 7 + 1 numbers the occurrence of a weekday, so the
                            // 15th gives (14 / 7) + 1 = 3, the third; for -1 the day is the last
                            // one when a week later falls past the month end, as with the 25th of
                            // a 31-day month (32 > 31).
                            match = day.getDayOfWeek() == weekday
                                    ? (intValue == -1
                                    ? raw.getDayOfMonth() + 7 > DelayHelper.daysInMonth(day)
                                    : (((raw.getDayOfMonth() - 1) / 7) + 1) == intValue)
                                    : false;
                        }
                    }
                    break;
                }
                default:
                    ComposeFallback.throwMissingBranch();
                    return null;
            }

            if (match) {
                ReminderTime startTimeField = this.startTime;
                Pair window;
                // Without a start time the window is the whole day, from the start of this day to
                // the start of the next.
                if (startTimeField == null) {
                    window = new Pair(
                            DateTimes.startOfDayInstant(day, timeZone).toEpochMillis(),
                            DateTimes.startOfDayInstant(DateArithmetic.plus(day, 1L, Duration2.ZERO_UNIT), timeZone).toEpochMillis()
                    );
                } else {
                    ReminderDateTime startDt = new ReminderDateTime(day, startTimeField);
                    long startAt = DateTimes.toTimestamp(startDt, timeZone).toEpochMillis();
                    long endAt;
                    ReminderTime endTimeField = this.endTime;
                    if (endTimeField == null) {
                        // one minute when no end time is set
                        endAt = startAt + 60_000L;
                    } else {
                        ReminderDateTime endDt = new ReminderDateTime(day, endTimeField);
                        long candidateEnd = DateTimes.toTimestamp(endDt, timeZone).toEpochMillis();
                        // An end at or before the start is placed on the next day, so 22:00 to
                        // 06:00 ends at 06:00 tomorrow, and equal times end at the same time the
                        // next day.
                        endAt = candidateEnd > startAt
                                ? candidateEnd
                                : DateTimes.toTimestamp(new ReminderDateTime(DateArithmetic.plus(day, 1L, Duration2.ZERO_UNIT), endTimeField), timeZone).toEpochMillis();
                    }
                    window = new Pair(startAt, endAt);
                }
                long startAt = ((Number) window.getFirst()).longValue();
                long endAt = ((Number) window.getSecond()).longValue();
                // Only the end is compared here, so a window that starts after the timestamp can
                // be returned; activeStartAt checks the start.
                if (endAt > timestamp) return new Pair(startAt, endAt);
            }

            i++;
        }
        return null;
    }
    /** The window that holds the timestamp (StepGraphController's "on now"); null when none does. */
    public Pair findMatch(final long timestamp) {
        // Non-null only when the timestamp lies inside the found window, in which case findWindow
        // runs again and returns that same window.
        return activeStartAt(timestamp) == null ? null : findWindow(timestamp);
    }

    public Long activeStartAt(long timestamp) {
        Pair window = this.findWindow(timestamp);
        if (window == null) return null;
        long startAt = ((Number) window.getFirst()).longValue();
        long endAt = ((Number) window.getSecond()).longValue();
        // Half-open: a timestamp equal to endAt is not inside the window.
        return (startAt <= timestamp && timestamp < endAt)
                ? Long.valueOf(startAt)
                : null;
    }
    /**
     * kind and weekday compare by reference; the alias fields are skipped because the constructor
     * sets them from the same values.
     */
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof DateRuleCondition)) return false;
        DateRuleCondition otherCondition = (DateRuleCondition) other;
        if (!Intrinsics.areEqual(this.id, otherCondition.id)) return false;
        if (this.kind != otherCondition.kind) return false;
        if ((!Intrinsics.areEqual(this.day, otherCondition.day))
                || (!Intrinsics.areEqual(this.every, otherCondition.every))
                || (!Intrinsics.areEqual(this.anchorEpochDay, otherCondition.anchorEpochDay))
                || (!Intrinsics.areEqual(this.nth, otherCondition.nth))) return false;
        if ((this.weekday != otherCondition.weekday)
                || (!Intrinsics.areEqual(this.startTime, otherCondition.startTime))
                || (!Intrinsics.areEqual(this.endTime, otherCondition.endTime))) return false;

        return true;
    }
    public int hashCode() {
        // Each field adds its hash (0 for null) before the running total is multiplied by 31;
        // startTime and endTime add the hash of their time field.
        int result = (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31;
        java.lang.Integer day = this.day;
        result = (result + (day == null ? 0 : day.hashCode())) * 31;

        java.lang.Integer every = this.every;
        result = (result + (every == null ? 0 : every.hashCode())) * 31;

        Long anchorEpochDay = this.anchorEpochDay;
        result = (result + (anchorEpochDay == null ? 0 : anchorEpochDay.hashCode())) * 31;

        java.lang.Integer nth = this.nth;
        result = (result + (nth == null ? 0 : nth.hashCode())) * 31;

        EnumLike weekday = this.weekday;
        result = (result + (weekday == null ? 0 : weekday.hashCode())) * 31;

        ReminderTime startTime = this.startTime;
        result = (result + (startTime == null ? 0 : startTime.time.hashCode())) * 31;

        ReminderTime endTime = this.endTime;
        return result + (endTime == null ? 0 : endTime.time.hashCode());
    }
    public String toString() {
        return "DateRuleCondition(id=" + this.id + ", kind=" + this.kind + ", day=" + this.day + ", every=" + this.every +
                ", anchorEpochDay=" + this.anchorEpochDay + ", nth=" + this.nth + ", weekday=" + this.weekday + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
    public final String id;
    public final String stepId;
    public final ReminderTime startTime;
    public final Long anchorEpochDay;
    public final java.lang.Integer day;
    public final Integer nth;
    public final ReminderTime endTime;
    public final DateRuleKind kind;
    public final java.lang.Integer every;
    public final EnumLike weekday;
    /** kind, day and every under the names RuleHelpers reads. */
    public final DateRuleKind mode;
    public final java.lang.Integer dayOfMonth;
    public final java.lang.Integer intervalDays;
    /** kind, nth and anchorEpochDay under the names the date-rule card reads. */
    public final DateRuleKind ruleType;
    public final Integer nthWeek;
    public final Long startEpochDay;
}
