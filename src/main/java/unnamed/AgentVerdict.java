/*
 * Immutable value for one check result: whether it was satisfied, a summary, an optional source
 * URL, when it was checked, and an optional next check interval. equals, hashCode and toString
 * cover all five fields in a fixed order, the way a Kotlin data class does. summary is treated as
 * non-null, while sourceUrl and nextCheckIntervalMillis may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AgentVerdict {
    public final long checkedAtMillis;
    public final boolean satisfied;
    public final String sourceUrl;
    public final String summary;
    public final Long nextCheckIntervalMillis;

    public AgentVerdict(boolean satisfied, String summary, String sourceUrl, long checkedAtMillis, Long nextCheckIntervalMillis) {
        this.satisfied = satisfied;
        this.summary = summary;
        this.sourceUrl = sourceUrl;
        this.checkedAtMillis = checkedAtMillis;
        this.nextCheckIntervalMillis = nextCheckIntervalMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentVerdict)) {
            return false;
        }
        final AgentVerdict agentVerdict = (AgentVerdict) other;
        // summary is compared with plain equals, so it must not be null; the two nullable fields
        // go through Intrinsics.areEqual, which accepts null on either side.
        return this.satisfied == agentVerdict.satisfied && this.summary.equals(agentVerdict.summary) && Intrinsics.areEqual(this.sourceUrl, agentVerdict.sourceUrl) && this.checkedAtMillis == agentVerdict.checkedAtMillis && Intrinsics.areEqual(this.nextCheckIntervalMillis, agentVerdict.nextCheckIntervalMillis);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash chain field by field, in the same order as equals. The
        // FragmentStateUtil helpers take the running hash and the multiplier, and a null sourceUrl
        // or interval adds 0.
        final int hashWithString = FragmentStateUtil.hashWithString(Boolean.hashCode(this.satisfied) * 31, 31, this.summary);
        final String sourceUrl = this.sourceUrl;
        int sourceHash;
        if (sourceUrl == null) {
            sourceHash = 0;
        } else {
            sourceHash = sourceUrl.hashCode();
        }
        final int hashWithLong = FragmentStateUtil.hashWithLong(this.checkedAtMillis, (hashWithString + sourceHash) * 31, 31);
        final Long nextCheckIntervalMillis = this.nextCheckIntervalMillis;
        return hashWithLong + ((nextCheckIntervalMillis != null) ? nextCheckIntervalMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentVerdict(satisfied=" + this.satisfied + ", summary=" + this.summary + ", sourceUrl=" + this.sourceUrl + ", checkedAtMillis=" + this.checkedAtMillis + ", nextCheckIntervalMillis=" + this.nextCheckIntervalMillis + ")";
    }
}
