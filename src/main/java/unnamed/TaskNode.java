package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One tick rule (TaskResult) while it is edited in a card's tick-rules editor: the names of the
 * gates it ticks, what it reacts to, and for the counting statuses its threshold and period.
 */
public final class TaskNode {
    public final TaskList names = new TaskList();
    /** names under the names other editor files read. */
    public final TaskList taskList = names;
    public final TaskList payload = names;
    /** Gates asked for while editing, by their key, not yet added to the rule. */
    public final Map pendingRequests = new LinkedHashMap();
    public final MutableState statusState;
    /** The threshold entered; null while none is. */
    public final MutableState scoreState;
    public final MutableState rankingState;

    /** rule is null for a new rule, which starts with the given status. */
    public TaskNode(TaskResult rule, TaskStatus status) {
        if (rule != null) {
            names.addAll(rule.gateIds);
        }
        this.statusState = UiUtilKt.newMutableState(status);
        this.scoreState = UiUtilKt.newMutableState(rule != null && rule.hasThreshold() ? Double.valueOf(rule.threshold) : null);
        this.rankingState = UiUtilKt.newMutableState(rule != null ? rule.period : Ranking.TODAY);
    }

    public TaskStatus status() {
        return (TaskStatus) statusState.getValue();
    }

    /** REACHES, ENTRY_AT_LEAST and ENTRY_AT_MOST count against a threshold. */
    public boolean hasScore() {
        TaskStatus status = status();
        return status == TaskStatus.REACHES || status == TaskStatus.ENTRY_AT_LEAST || status == TaskStatus.ENTRY_AT_MOST;
    }

    public Double score() {
        return (Double) scoreState.getValue();
    }

    public Ranking ranking() {
        return (Ranking) rankingState.getValue();
    }

    /** A rule is done when its status needs no threshold or one is entered. */
    public boolean isDone() {
        return !hasScore() || score() != null;
    }

    /** The rule as edited, ticking the gates with these ids (a count with no threshold entered counts from 0). */
    public TaskResult summarize(List gateIds) {
        Double score = score();
        return new TaskResult(gateIds, status(), score != null ? score.doubleValue() : 0.0, ranking());
    }

    /** isDone under the name the card rule editor (ConditionCards.ruleCard) reads. */
    public boolean isValid() {
        return isDone();
    }
}
