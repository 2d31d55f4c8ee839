package unnamed;

import java.util.List;

/**
 * A plan's step as the editors, cards and tools take it (Line is the step itself): its id, name,
 * the condition tree that turns it on (also root/content/trigger/rootCondition) and its actions (also
 * spans/entries).
 */
public abstract class ConditionRequest extends PlanLine {
    public final String name;
    /** name under the name the date-rule and weekday cards read. */
    public final String stepTitle;
    public final StyleNode condition;
    public final StyleNode root;
    public final StyleNode content;
    public final StyleNode trigger;
    public final StyleNode rootCondition;
    /** condition under the name the step mappers (ActionLambda2) read. */
    public final StyleNode styles;
    public final List actions;
    public final List spans;
    public final List entries;

    protected ConditionRequest(String id, String name, StyleNode condition, List actions) {
        super(id, name, actions, condition);
        this.name = name;
        this.stepTitle = name;
        this.condition = condition;
        this.trigger = condition;
        this.rootCondition = condition;
        this.styles = condition;
        this.root = condition;
        this.content = condition;
        this.actions = actions;
        this.spans = actions;
        this.entries = actions;
    }

    /** The condition of this step's tree with the given name (id), or null. */
    public final StyleNode findItem(String id) {
        return condition == null || id == null ? null : condition.findByName(id);
    }
}
