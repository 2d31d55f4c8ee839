package unnamed;

/** The SM2 condition (ConditionType.SM2). */
public final class LeafNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final ReviewState state;
    public final Long dueAtMillis;
    /** dueAtMillis under the name StepGraphController reads: the card is not due before it. */
    public final Long notBefore;

    /** dueAtMillis under the names the condition summary (ConditionCards) reads. */
    public final Long dueAt;
    public LeafNode(String id, ReviewState state, Long dueAtMillis) {
        this.id = id;
        this.stepId = id;
        this.state = state;
        this.dueAtMillis = dueAtMillis;
        this.notBefore = dueAtMillis;
        this.dueAt = dueAtMillis;
    }

    /** A new card's condition (mask 6: state and due take their defaults; mask bit 1: a fresh random id): never reviewed, ease 2.5, no due time yet. */
    public LeafNode(String id, int mask) {
        this((mask & 1) != 0 ? FragmentStateUtil.randomUuid() : id, new ReviewState(0, 2.5, 0, 0, 0), null);
    }

    /** The data-class copy: a set bit of mask keeps the old value (1 id, 2 state, 4 dueAtMillis). */
    public static LeafNode copyWith(LeafNode node, String id, ReviewState state, Long dueAtMillis, int mask) {
        return new LeafNode((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.state : state, (mask & 4) != 0 ? node.dueAtMillis : dueAtMillis);
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeafNode)) return false;
        LeafNode o = (LeafNode) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(state, o.state)
                && java.util.Objects.equals(dueAtMillis, o.dueAtMillis);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, state, dueAtMillis);
    }

    @Override
    public String toString() {
        return "LeafNode(" + "id=" + id + ", " + "state=" + state + ", " + "dueAtMillis=" + dueAtMillis + ")";
    }
}
