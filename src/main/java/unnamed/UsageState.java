/*
 * Value object for a used amount measured against a limit, with a flag for whether the figures are
 * known. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class UsageState {
    public final long limit;
    public final long used;
    public final boolean known;

    public UsageState(long used, long limit, boolean known) {
        this.used = used;
        this.limit = limit;
        this.known = known;
    }

    public final boolean isExhausted() {
        // An unknown state is never exhausted. Otherwise, reaching the limit counts: 5 used of a
        // limit of 5 is exhausted, and 4 of 5 is not.
        return this.known && this.used >= this.limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsageState) {
                UsageState other = (UsageState) obj;
                if (this.used == other.used && this.limit == other.limit && this.known == other.known) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.known) + (Long.hashCode(this.limit) + Long.hashCode(this.used) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The output starts with "State(" rather than the class name.
        return new StringBuilder("State(used=").append(this.used).append(", limit=").append(this.limit).append(", known=").append(this.known).append(")").toString();
    }
}
