/*
 * Immutable record of one session: a name, an optional planned duration, optional start and end
 * timestamps in milliseconds, a log action id and a list of TaskResult ticks. isValid checks its
 * shape. getElapsedMillis, getEndTimeMillis and getState derive timing from the stored fields and,
 * where they take one, a caller-supplied now. Each primary field is also published under a second
 * name for the content cards. equals, hashCode and toString use only the primary fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SessionContent extends ContentBase {
    public final String name;
    public final Long durationMillis;
    public final Long startedAtMillis;
    public final Long endedAtMillis;
    public final String logActionId;
    public final List ticks;

    /** name under the name the content cards read. */
    public final String title;
    /** startedAtMillis under the name the content cards read. */
    public final Long startedAt;
    /** endedAtMillis under the name the content cards read. */
    public final Long endedAt;
    /** logActionId under the name the content cards read. */
    public final String logCardId;
    /** ticks under the name the content cards read. */
    public final List conditions;

    /**
     * name, logActionId and ticks must be non-null, and getClass throws on null; the three Long
     * fields may be null.
     */
    public SessionContent(String name, Long durationMillis, Long startedAtMillis, Long endedAtMillis, String logActionId, List ticks) {
        name.getClass();
        logActionId.getClass();
        ticks.getClass();
        this.name = name;
        this.durationMillis = durationMillis;
        this.startedAtMillis = startedAtMillis;
        this.endedAtMillis = endedAtMillis;
        this.logActionId = logActionId;
        this.ticks = ticks;
        this.title = name;
        this.startedAt = startedAtMillis;
        this.endedAt = endedAtMillis;
        this.logCardId = logActionId;
        this.conditions = ticks;
    }

    /**
     * name always comes from session, since no mask bit covers it. Bits 2, 4, 8, 16 and 32 replace
     * duration, start, end, log action id and ticks with the session's own values. Example: mask
     * 60 keeps everything from session except the passed durationMillis.
     */
    public static SessionContent copy$default(SessionContent session, Long durationMillis, Long startedAtMillis, Long endedAtMillis, String logActionId, List ticks, int mask) {
        String name = session.name;
        if ((mask & 2) != 0) {
            durationMillis = session.durationMillis;
        }
        if ((mask & 4) != 0) {
            startedAtMillis = session.startedAtMillis;
        }
        if ((mask & 8) != 0) {
            endedAtMillis = session.endedAtMillis;
        }
        if ((mask & 16) != 0) {
            logActionId = session.logActionId;
        }
        if ((mask & 32) != 0) {
            ticks = session.ticks;
        }

        session.getClass();
        name.getClass();
        logActionId.getClass();
        ticks.getClass();
        return new SessionContent(name, durationMillis, startedAtMillis, endedAtMillis, logActionId, ticks);
    }

    @Override
    public final boolean isStale() {
        // Sessions never report themselves stale.
        return false;
    }

    @Override
    public final boolean isValid() {
        String name = this.name;
        // Blank names and names over 60 characters fail; a name of exactly 60 passes.
        if (StringChecks.isBlank(name) || name.length() > 60) {
            return false;
        }
        Long duration = this.durationMillis;
        if (duration != null) {
            long durationValue = duration.longValue();
            // duration must lie between one second and one day
            if (1000L > durationValue || durationValue >= 86400001) {
                return false;
            }
        }
        // An end time without a start time is invalid; a start without an end is allowed.
        if (this.endedAtMillis != null && this.startedAtMillis == null) {
            return false;
        }
        List list = this.ticks;
        // Every tick must pass its own isValid; an empty list passes.
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!((TaskResult) it.next()).isValid()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final long getElapsedMillis(long now) {
        Long started = this.startedAtMillis;
        // Without a start, nothing has elapsed yet.
        if (started == null) {
            return 0L;
        }
        long startedValue = started.longValue();
        Long ended = this.endedAtMillis;
        // An open session is measured up to now. Example: start 1,000, no end and now 4,500 give
        // 3,500; now 500 would give -500, which is clamped to 0 below.
        long elapsed = (ended != null ? ended.longValue() : now) - startedValue;
        if (elapsed < 0) {
            return 0L;
        }
        return elapsed;
    }

    /**
     * Returns start plus planned duration, or null when either is missing. Example: start 10,000
     * and duration 5,000 give 15,000.
     */
    public final Long getEndTimeMillis() {
        Long started = this.startedAtMillis;
        if (started == null) {
            return null;
        }
        long startedValue = started.longValue();
        Long duration = this.durationMillis;
        if (duration == null) {
            return null;
        }
        return Long.valueOf(duration.longValue() + startedValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionContent)) {
            return false;
        }
        SessionContent sessionContent = (SessionContent) obj;
        // The alias fields mirror these six, so comparing them would add nothing.
        return Intrinsics.areEqual(this.name, sessionContent.name) && Intrinsics.areEqual(this.durationMillis, sessionContent.durationMillis) && Intrinsics.areEqual(this.startedAtMillis, sessionContent.startedAtMillis) && Intrinsics.areEqual(this.endedAtMillis, sessionContent.endedAtMillis) && Intrinsics.areEqual(this.logActionId, sessionContent.logActionId) && Intrinsics.areEqual(this.ticks, sessionContent.ticks);
    }

    public final boolean hasNoDuration() {
        return this.durationMillis == null;
    }

    /**
     * A started session with an end stamp is ENDED. Without an end stamp it is RUNNING until the
     * planned end time, then ENDED. Example: start 10,000 and duration 5,000 give RUNNING at now
     * 14,999 and ENDED at 15,000. With no duration it stays RUNNING until endedAtMillis is set.
     */
    public final RunState getState(long now) {
        if (this.startedAtMillis != null) {
            if (this.endedAtMillis != null) {
                return RunState.ENDED;
            }
            Long endTimeMillis = getEndTimeMillis();
            return (endTimeMillis == null || now < endTimeMillis.longValue()) ? RunState.RUNNING : RunState.ENDED;
        }
        return RunState.IDLE;
    }

    @Override
    public final int hashCode() {
        // Null Longs add 0 to the 31-multiplier chain; logActionId is folded in through
        // FragmentStateUtil.hashWithString, and the ticks hash is added last.
        int result = this.name.hashCode() * 31;
        Long duration = this.durationMillis;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        Long started = this.startedAtMillis;
        result = (result + (started == null ? 0 : started.hashCode())) * 31;
        Long ended = this.endedAtMillis;
        return this.ticks.hashCode() + FragmentStateUtil.hashWithString((result + (ended != null ? ended.hashCode() : 0)) * 31, 31, this.logActionId);
    }

    @Override
    public final String toString() {
        return "SessionContent(name=" + this.name + ", durationMillis=" + this.durationMillis + ", startedAtMillis=" + this.startedAtMillis + ", endedAtMillis=" + this.endedAtMillis + ", logActionId=" + this.logActionId + ", ticks=" + this.ticks + ")";
    }

    /** Whether the session runs without a set length. */
    public final boolean isUntimed() {
        // Same test as hasNoDuration.
        return durationMillis == null;
    }
}
