/*
 * Value type wrapping a non-null list of proposals. Equality and hashCode follow the list alone,
 * and the key is the key of the list's first proposal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Deletions implements KeyedItem {
    public final List proposals;

    public Deletions(List list) {
        list.getClass();
        this.proposals = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deletions)) {
            return false;
        }
        Deletions delta = (Deletions) obj;
        return Intrinsics.areEqual(this.proposals, delta.proposals);
    }

    @Override
    public final String getKey() {
        // Reordering the proposals changes this key, and it also makes two otherwise matching
        // instances unequal.
        return ((ResourceMessage) CollectionUtils.first(this.proposals)).key;
    }

    @Override
    public final int hashCode() {
        return this.proposals.hashCode();
    }

    @Override
    public final String toString() {
        return "Deletions(proposals=" + this.proposals + ')';
    }
}
