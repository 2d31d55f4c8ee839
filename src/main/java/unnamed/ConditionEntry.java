package unnamed;

/** A card's tick rule (TaskResult) as the content cards copy it: copy(rule, status, mask) gives it another status (mask bit 2 keeps it; none is DONE, the status every card's rules take). */
public final class ConditionEntry {
    private ConditionEntry() {
    }

    public static TaskResult copy(TaskResult rule, TaskStatus status, int mask) {
        return new TaskResult(rule.gateIds, (mask & 2) != 0 ? rule.status : status != null ? status : TaskStatus.DONE, rule.threshold, rule.period);
    }
}
