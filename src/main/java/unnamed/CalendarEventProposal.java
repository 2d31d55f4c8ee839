package unnamed;

/**
 * Value wrapper whose equality and hash depend only on draft. A null draft makes equals and
 * hashCode throw.
 */
public final class CalendarEventProposal {
    public final CalendarDraft draft;

    public CalendarEventProposal(CalendarDraft calendarDraft) {
        this.draft = calendarDraft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CalendarEventProposal) && this.draft.equals(((CalendarEventProposal) obj).draft);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarEventProposal(draft=" + this.draft + ')';
    }
}
