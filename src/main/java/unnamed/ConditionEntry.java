package unnamed;

/** A card's tick rule (TaskResult) as the content cards copy it: copy(rule, status, mask) gives it another status (mask bit 2 keeps it). */
public final class ConditionEntry {
    private ConditionEntry() {
    }

    public static TaskResult copy(TaskResult rule, TaskStatus status, int mask) {
        return new TaskResult(rule.gateIds, (mask & 2) != 0 ? rule.status : status, rule.threshold, rule.period);
    }
}
