package unnamed;

/** The NextAlarm condition (ConditionType.NextAlarm). */
public final class InputNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final int leadMinutes;

    public InputNode(String id, int leadMinutes) {
        this.id = id;
        this.stepId = id;
        this.leadMinutes = leadMinutes;
    }

    @Override
    public String getName() {
        return id;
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
