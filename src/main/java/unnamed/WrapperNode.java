package unnamed;

import java.util.Objects;

/**
 * A gate ("Gate"): an optional child condition, the time it was last satisfied (ticked off; also read
 * as timeout: StepGraphController keeps a ticked gate off until its child turns on again) and how
 * long after that it comes back (backAfterMillis).
 */
public final class WrapperNode extends StepItem {
    public final String stepId;
    public final String label;
    public final StyleNode child;
    public final Long satisfiedAtMillis;
    public final Long backAfterMillis;
    public final Long timeout;
    /** child and label under the names RuleHelpers reads. */
    public final StyleNode inner;
    public final String gateName;

    /** child under the names the condition summary (ConditionCards) reads. */
    public final StyleNode condition;
    public WrapperNode(String id, String label, StyleNode child, Long satisfiedAtMillis, Long backAfterMillis) {
        super(id);
        this.stepId = id;
        this.label = label;
        this.child = child;
        this.satisfiedAtMillis = satisfiedAtMillis;
        this.backAfterMillis = backAfterMillis;
        this.timeout = satisfiedAtMillis;
        this.inner = child;
        this.gateName = label;
        this.condition = child;
    }

    /** Default-argument form: bits 2, 4, 8 and 16 give label "", no child, no satisfiedAt, no backAfter. */
    public WrapperNode(String id, String label, StyleNode child, Long backAfterMillis, int mask) {
        this(id, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? null : child, null, (mask & 16) != 0 ? null : backAfterMillis);
    }

    /** Bits 1, 2, 4 and 8 keep id, label, child and satisfiedAt; backAfter is always kept. */
    public static WrapperNode copy(WrapperNode node, String id, String label, StyleNode child, Long satisfiedAtMillis, int mask) {
        return new WrapperNode((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.label : label,
                (mask & 4) != 0 ? node.child : child, (mask & 8) != 0 ? node.satisfiedAtMillis : satisfiedAtMillis,
                node.backAfterMillis);
    }

    /** The gate a condition stands for: the node itself when it is a gate, or a NOT's gate ("after the gate is ticked off"); null otherwise. */
    public static WrapperNode gateOf(StyleNode node) {
        if (node instanceof NotNode) node = ((NotNode) node).child;
        return node instanceof WrapperNode ? (WrapperNode) node : null;
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WrapperNode)) return false;
        WrapperNode o = (WrapperNode) other;
        return this.id.equals(o.id) && Objects.equals(this.label, o.label) && Objects.equals(this.child, o.child)
                && Objects.equals(this.satisfiedAtMillis, o.satisfiedAtMillis) && Objects.equals(this.backAfterMillis, o.backAfterMillis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.label, this.child, this.satisfiedAtMillis, this.backAfterMillis);
    }

    @Override
    public String toString() {
        return "Gate(id=" + this.id + ", label=" + this.label + ", child=" + this.child + ", satisfiedAtMillis="
                + this.satisfiedAtMillis + ", backAfterMillis=" + this.backAfterMillis + ")";
    }

    /** When a ticked gate comes back by time (satisfiedAtMillis + backAfterMillis); null when it does not. */
    public final Long getTimestamp() {
        return satisfiedAtMillis != null && backAfterMillis != null ? satisfiedAtMillis + backAfterMillis : null;
    }

    /** Whether the gate is open: never ticked, or brought back since (CardSync reopens it once its time is due). */
    public final boolean isActive() {
        return satisfiedAtMillis == null;
    }

    /** An open gate is not holding its step back, so it has no "back when" text to show. */
    public final boolean isHidden() {
        return isActive();
    }
}
