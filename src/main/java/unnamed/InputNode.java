package unnamed;

/** The NextAlarm condition (ConditionType.NextAlarm). */
public final class InputNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final int leadMinutes;

    /** leadMinutes under the names the condition cards read. */
    public final int minutes;

    public InputNode(String id, int leadMinutes) {
        this.minutes = leadMinutes;
        this.id = id;
        this.stepId = id;
        this.leadMinutes = leadMinutes;
    }

    /** copy(id, leadMinutes) with its defaults mask (bit 0 id, bit 1 leadMinutes: a set bit keeps node's value). */
    public static InputNode copy(InputNode node, String id, int leadMinutes, int mask) {
        return new InputNode((mask & 1) != 0 ? node.id : id, (mask & 2) != 0 ? node.leadMinutes : leadMinutes);
    }

    @Override
    public String getName() {
        return id;
    }

    /** True from leadMinutes before the next alarm until it fires; false without an alarm. */
    public boolean isSatisfied(long now, Long nextAlarmMillis) {
        if (nextAlarmMillis == null) return false;
        long alarm = nextAlarmMillis;
        return alarm - leadMinutes * 60_000L <= now && now < alarm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputNode)) return false;
        InputNode o = (InputNode) other;
        return java.util.Objects.equals(id, o.id)
                && leadMinutes == o.leadMinutes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, leadMinutes);
    }

    @Override
    public String toString() {
        return "InputNode(" + "id=" + id + ", " + "leadMinutes=" + leadMinutes + ")";
    }
}
