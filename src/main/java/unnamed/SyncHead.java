/*
 * Immutable pair of longs, head and prunedBelow, that compares by value. hashCode is
 * Long.hashCode(head) * 31 + Long.hashCode(prunedBelow); for example, head 2 and prunedBelow 1
 * give 63.
 */
package unnamed;

public final class SyncHead {
    public final long head;
    public final long prunedBelow;

    public SyncHead(long head, long prunedBelow) {
        this.head = head;
        this.prunedBelow = prunedBelow;
    }

    public String toString() {
        return "SyncHead(head=" + this.head + ", prunedBelow=" + this.prunedBelow + ")";
    }

    public int hashCode() {
        int result = Long.hashCode(this.head);
        return (result * 31) + Long.hashCode(this.prunedBelow);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncHead)) {
            return false;
        }
        SyncHead syncHead = (SyncHead) other;
        // Both fields must match; no ordering between head and prunedBelow is checked.
        if (this.head != syncHead.head || this.prunedBelow != syncHead.prunedBelow) {
            return false;
        }
        return true;
    }
}
