/*
 * Immutable value describing a calendar-based condition: an id, an optional calendar, an optional
 * title keyword, a lead time in minutes and three flags. The constructor stores four of these
 * settings twice, once under their own names and once under the alias names read by the summary
 * UI, so both sets always hold the same values. equals, hashCode and toString use only the seven
 * constructor values, so the aliases never affect identity or printing, and getName exposes the
 * id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarCondition extends StyleNode {
    public final String id;
    /**
     * May be null; equals compares it with null-aware equality and hashCode counts null as 0.
     */
    public final Long calendarId;
    public final String titleKeyword;
    public final boolean requireLocation;
    public final boolean onlyAccepted;
    public final int leadMinutes;
    public final boolean duringEvent;

    /** titleKeyword, leadMinutes, duringEvent, requireLocation and onlyAccepted under the names the condition summary (ConditionCards) reads. */
    public final String title;
    public final int minutesBefore;
    public final boolean during;
    public final boolean hasLocation;
    public final boolean attending;
    /**
     * Each alias is assigned from the constructor argument, not from the primary field, so the two
     * stay equal only because both assignments happen here together.
     */
    public CalendarCondition(String id, Long calendarId, String titleKeyword, boolean requireLocation, boolean onlyAccepted, int leadMinutes, boolean duringEvent) {
        super();
        this.id = id;
        this.calendarId = calendarId;
        this.titleKeyword = titleKeyword;
        this.requireLocation = requireLocation;
        this.onlyAccepted = onlyAccepted;
        this.leadMinutes = leadMinutes;
        this.duringEvent = duringEvent;
        this.title = titleKeyword;
        this.minutesBefore = leadMinutes;
        this.during = duringEvent;
        this.hasLocation = requireLocation;
        this.attending = onlyAccepted;
    }

    @Override
    public final String getName() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarCondition)) {
            return false;
        }
        CalendarCondition condition = (CalendarCondition) other;
        if (!Intrinsics.areEqual(id, condition.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(calendarId, condition.calendarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleKeyword, condition.titleKeyword)) {
            return false;
        }
        if (requireLocation != condition.requireLocation) {
            return false;
        }
        if (onlyAccepted != condition.onlyAccepted) {
            return false;
        }
        if (leadMinutes != condition.leadMinutes) {
            return false;
        }
        return duringEvent == condition.duringEvent;
    }

    @Override
    public final int hashCode() {
        // id must not be null, since hashCode is called on it directly. Each step multiplies by
        // 31: for id "a" and calendarId 5, 97 * 31 = 3007, then (3007 + 5) * 31 = 93372 before the
        // keyword is added.
        int hash = id.hashCode() * 31;
        Long calendarId = this.calendarId;
        int withCalendar = (hash + (calendarId == null ? 0 : calendarId.hashCode())) * 31;
        String titleKeyword = this.titleKeyword;
        // The keyword's hash (0 when null) is added and the sum multiplied by 31, then both flags
        // are folded in through HashUtils.mixBoolean.
        int withFlags = HashUtils.mixBoolean(HashUtils.mixBoolean((withCalendar + (titleKeyword != null ? titleKeyword.hashCode() : 0)) * 31, this.requireLocation, 31), this.onlyAccepted, 31);
        int withLead = DataClassHelpers.hashInt(leadMinutes, withFlags, 31);
        // duringEvent's hash is added last, with no further multiply.
        return Boolean.hashCode(duringEvent) + withLead;
    }

    @Override
    public final String toString() {
        // Only the seven primary fields are printed; the aliases are left out.
        return "CalendarCondition(id=" + id + ", calendarId=" + calendarId + ", titleKeyword=" + titleKeyword + ", requireLocation=" + requireLocation
                + ", onlyAccepted=" + onlyAccepted + ", leadMinutes=" + leadMinutes + ", duringEvent=" + duringEvent + ")";
    }
}
