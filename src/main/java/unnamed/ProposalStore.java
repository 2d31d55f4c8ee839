/*
 * Immutable snapshot of proposal state: an enabled flag, the last computation time in
 * milliseconds, a set of dismissed keys, an optional pending proposal and a log of responses.
 * Updates go through copy, which builds a new store from a bit mask that keeps or replaces each
 * field, and equals and hashCode cover all five fields so stores compare by value.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProposalStore {
    public static final ProposalStore EMPTY;
    public final boolean enabled;
    public final long lastComputedMillis;
    public final Set dismissedKeys;
    public final PendingProposal pending;
    public final List responseLog;

    static {
        Set empty = EmptySet.INSTANCE;
        List empty2 = EmptyList.INSTANCE;
        // The empty store is enabled, has time 0, no dismissed keys, no pending proposal and an
        // empty log.
        EMPTY = new ProposalStore(true, 0L, empty, null, empty2);
    }

    public ProposalStore(boolean enabled, long lastComputedMillis, Set dismissedKeys, PendingProposal pending, List responseLog) {
        // The set and the log must be non-null or getClass throws NullPointerException; pending
        // alone may be null.
        dismissedKeys.getClass();
        responseLog.getClass();
        this.enabled = enabled;
        this.lastComputedMillis = lastComputedMillis;
        this.dismissedKeys = dismissedKeys;
        this.pending = pending;
        this.responseLog = responseLog;
    }

    public static ProposalStore copy(ProposalStore store, boolean enabled, long lastComputedMillis, LinkedHashSet dismissedKeys, PendingProposal pending, List responseLog, int mask) {
        // A set bit keeps the store's field and a clear bit takes the argument: 1 enabled, 2 time,
        // 4 dismissed keys, 8 pending, 16 log. Mask 30 replaces only enabled, and mask 15 replaces
        // only the log.
        boolean enabled2 = (mask & 1) != 0 ? store.enabled : enabled;
        long lastComputedMillis2 = (mask & 2) != 0 ? store.lastComputedMillis : lastComputedMillis;
        Set dismissedKeys2 = (mask & 4) != 0 ? store.dismissedKeys : dismissedKeys;
        PendingProposal pending2 = (mask & 8) != 0 ? store.pending : pending;
        List responseLog2 = (mask & 16) != 0 ? store.responseLog : responseLog;
        store.getClass();
        dismissedKeys2.getClass();
        responseLog2.getClass();
        return new ProposalStore(enabled2, lastComputedMillis2, dismissedKeys2, pending2, responseLog2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalStore)) {
            return false;
        }
        ProposalStore other = (ProposalStore) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.lastComputedMillis != other.lastComputedMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissedKeys, other.dismissedKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pending, other.pending)) {
            return false;
        }
        return Intrinsics.areEqual(this.responseLog, other.responseLog);
    }

    public final int hashCode() {
        // A null pending contributes 0 to the hash.
        return this.responseLog.hashCode() + ((((((FragmentStateUtil.hashWithLong(this.lastComputedMillis, Boolean.hashCode(this.enabled) * 31, 31) + this.dismissedKeys.hashCode()) * 31) + (this.pending == null ? 0 : this.pending.hashCode())) * 31)));
    }

    public final String toString() {
        return "ProposalStore(enabled=" + this.enabled + ", lastComputedMillis=" + this.lastComputedMillis + ", dismissedKeys=" + this.dismissedKeys + ", pending=" + this.pending + ", responseLog=" + this.responseLog + ")";
    }
}
