package unnamed;

/** Condition node that holds for durationMillis after its trigger fires on the child ("Latched"). */
public final class MatchNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final StyleNode child;
    public final StyleNode inner;
    public final long durationMillis;
    public final long delay;
    public final Trigger trigger;
    public final Trigger mode;

    /** child, durationMillis under the names the condition cards read. */
    public final StyleNode condition;
    public final long durationMs;

    /** trigger under the name the condition summary (ConditionCards) reads. */
    public final Trigger edge;
    public MatchNode(String id, StyleNode child, long durationMillis, Trigger trigger) {
        this.condition = child;
        this.durationMs = durationMillis;
        this.id = id;
        this.stepId = id;
        this.child = child;
        this.inner = child;
        this.durationMillis = durationMillis;
        this.delay = durationMillis;
        this.trigger = trigger;
        this.mode = trigger;
        this.edge = trigger;
    }

    /** Bit 1 keeps the id, bit 2 the child; duration and trigger are always kept. */
    public static MatchNode copy(MatchNode node, String id, StyleNode child, int mask) {
        return new MatchNode((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.child : child, node.durationMillis, node.trigger);
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchNode)) return false;
        MatchNode o = (MatchNode) other;
        return this.id.equals(o.id) && this.child.equals(o.child) && this.durationMillis == o.durationMillis && this.trigger == o.trigger;
    }

    @Override
    public int hashCode() {
        return ((this.id.hashCode() * 31 + this.child.hashCode()) * 31 + Long.hashCode(this.durationMillis)) * 31 + this.trigger.hashCode();
    }

    @Override
    public String toString() {
        return "Latched(id=" + this.id + ", child=" + this.child + ", durationMillis=" + this.durationMillis + ", trigger=" + this.trigger + ")";
    }
}
