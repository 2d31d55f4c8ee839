package unnamed;

import java.util.List;

/**
 * A plan's step as the condition picker reads it (ConditionCards): its id, its name as title, its actions as
 * nodes and its condition tree as steps (the tree whose gates other steps can wait on). Every step
 * (ConditionRequest, Line) is one.
 */
public abstract class PlanLine {
    public final String id;
    public final String title;
    public final List nodes;
    public final StyleNode steps;

    protected PlanLine(String id, String title, List nodes, StyleNode steps) {
        this.id = id;
        this.title = title;
        this.nodes = nodes;
        this.steps = steps;
    }
}
