/*
 * Immutable request value that pairs a query and a device context with an optional previous
 * summary, and is compared, hashed and printed by all three fields. lastSummary may be null.
 * equals and hashCode call methods on query and deviceContext directly, so those two must be
 * non-null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AgenticCheckRequest {
    public final String query;
    public final String deviceContext;
    public final String lastSummary;

    public AgenticCheckRequest(String query, String deviceContext, String str) {
        this.query = query;
        this.deviceContext = deviceContext;
        this.lastSummary = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AgenticCheckRequest) {
            AgenticCheckRequest agenticCheckRequest = (AgenticCheckRequest) obj;
            if (Intrinsics.areEqual(this.query, agenticCheckRequest.query) && this.deviceContext.equals(agenticCheckRequest.deviceContext) && Intrinsics.areEqual(this.lastSummary, agenticCheckRequest.lastSummary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int d = FragmentStateUtil.hashStep(this.query.hashCode() * 31, 31, this.deviceContext);
        String str = this.lastSummary;
        // A null lastSummary adds 0 to the hash. Equality still compares it with null-tolerant
        // equality, so a null summary never equals a present one.
        return d + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeSlotTable.appendAndClose(ComposeSlotTable.startBuilder("AgenticCheckRequest(query=", this.query, ", deviceContext=", this.deviceContext, ", lastSummary="), this.lastSummary, ")");
    }
}
