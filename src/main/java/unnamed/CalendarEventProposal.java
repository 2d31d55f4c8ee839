package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A calendar event the assistant proposes. As the calendar tool makes it, it holds only the draft;
 * as a conversation item it also has an id and whether the user saved or declined it.
 */
public final class CalendarEventProposal extends PlanBase {
    public final CalendarDraft draft;
    public final boolean saved;
    public final boolean declined;
    public final String id;

    public CalendarEventProposal(CalendarDraft calendarDraft) {
        this(null, calendarDraft, false, false);
    }

    /**
     * A new proposal starts as neither saved nor declined.
     */
    public CalendarEventProposal(final String id, final CalendarDraft calendarDraft) {
        this(id, calendarDraft, false, false);
    }

    /** What tells staged proposals apart: a tool that proposed the same event twice in a turn stages it once. */
    public final CalendarDraft getKey() {
        return draft;
    }

    public CalendarEventProposal(final String id, final CalendarDraft calendarDraft, final boolean saved, final boolean declined) {
        this.id = id;
        this.draft = calendarDraft;
        this.saved = saved;
        this.declined = declined;
    }

    /**
     * Keeps id and draft. A clear bit in mask forces its flag to true, while a set bit keeps the
     * old value. For example, mask 0x4 keeps saved and sets declined to true, and mask 0 sets both
     * to true.
     */
    public static CalendarEventProposal copy(final CalendarEventProposal calendarEventProposal, final int mask) {
        final String id = calendarEventProposal.id;
        final CalendarDraft draft = calendarEventProposal.draft;
        boolean saved = calendarEventProposal.saved;
        if ((mask & 0x4) == 0x0) {
            saved = true;
        }
        boolean declined = calendarEventProposal.declined;
        if ((mask & 0x8) == 0x0) {
            declined = true;
        }
        return new CalendarEventProposal(id, draft, saved, declined);
    }

    public static CalendarEventProposal copy$default(final CalendarEventProposal calendarEventProposal, final int mask) {
        return copy(calendarEventProposal, mask);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarEventProposal)) {
            return false;
        }
        final CalendarEventProposal calendarEventProposal = (CalendarEventProposal)o;
        return Intrinsics.areEqual(this.id, calendarEventProposal.id) && Intrinsics.areEqual(this.draft, calendarEventProposal.draft) && this.saved == calendarEventProposal.saved && this.declined == calendarEventProposal.declined;
    }

    @Override
    public final int hashCode() {
        // The draft must be non-null; a draft-only proposal has no id.
        return Boolean.hashCode(this.declined) + FragmentStateUtil.hashWithBoolean((this.draft.hashCode() + (this.id == null ? 0 : this.id.hashCode()) * 31) * 31, this.saved, 31);
    }

    @Override
    public final String toString() {
        return "CalendarEventProposal(id=" + this.id + ", draft=" + this.draft + ", saved=" + this.saved + ", declined=" + this.declined + ")";
    }
}
