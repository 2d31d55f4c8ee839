package unnamed;

/** Condition node that holds once its child has held for durationMillis ("SustainedFor"). */
public final class ContainsNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final StyleNode child;
    public final StyleNode inner;
    public final long durationMillis;
    public final long delay;

    /** child under the names the condition cards read. */
    public final StyleNode condition;

    /** durationMillis under the name the condition summary (ConditionCards) reads. */
    public final long durationMs;
    public ContainsNode(String id, StyleNode child, long durationMillis) {
        this.condition = child;
        this.id = id;
        this.stepId = id;
        this.child = child;
        this.inner = child;
        this.durationMillis = durationMillis;
        this.delay = durationMillis;
        this.durationMs = durationMillis;
    }

    /** Bit 1 keeps the id, bit 2 the child; the duration is always kept. */
    public static ContainsNode copy(ContainsNode node, String id, StyleNode child, int mask) {
        return new ContainsNode((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.child : child, node.durationMillis);
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContainsNode)) return false;
        ContainsNode o = (ContainsNode) other;
        return this.id.equals(o.id) && this.child.equals(o.child) && this.durationMillis == o.durationMillis;
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31 + this.child.hashCode()) * 31 + Long.hashCode(this.durationMillis);
    }

    @Override
    public String toString() {
        return "SustainedFor(id=" + this.id + ", child=" + this.child + ", durationMillis=" + this.durationMillis + ")";
    }
}
