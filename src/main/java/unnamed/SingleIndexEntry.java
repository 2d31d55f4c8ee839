/*
 * List item that pairs a position index with one PlanBase entry. Its key comes from the entry's
 * own id field, while equality covers both index and entry.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SingleIndexEntry implements KeyedItem {
    public final int index;
    public final PlanBase entry;

    public SingleIndexEntry(int index, PlanBase entry) {
        // entry must be non-null; index may be any int.
        entry.getClass();
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleIndexEntry)) {
            return false;
        }
        SingleIndexEntry singleIndexEntry = (SingleIndexEntry) obj;
        return this.index == singleIndexEntry.index && Intrinsics.areEqual(this.entry, singleIndexEntry.entry);
    }

    @Override
    public final String getKey() {
        PlanBase entry = this.entry;
        if (entry instanceof FromUser) {
            return ((FromUser) entry).id;
        }
        if (entry instanceof AiResponse) {
            return ((AiResponse) entry).responseId;
        }
        if (entry instanceof PlanProposal) {
            return ((PlanProposal) entry).id;
        }
        if (entry instanceof ResourceMessage) {
            return ((ResourceMessage) entry).id;
        }
        if (entry instanceof CalendarEventProposal) {
            return ((CalendarEventProposal) entry).id;
        }
        if (entry instanceof FromError) {
            return ((FromError) entry).id;
        }
        BranchChecks.noBranchMatched();
        return null;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "Single(index=" + this.index + ", entry=" + this.entry + ")";
    }
}
