package unnamed;

import java.util.List;
import java.util.Objects;

/** A step of a plan: its id, name, the condition tree that turns it on, and its actions. */
public final class Line extends ConditionRequest {
    /** name under the name the condition cards' "For step %s" subtitle reads. */
    public final String number;

    public Line(String id, String name, StyleNode condition, List actions) {
        super(id, name, condition, actions);
        this.number = name;
    }

    /** Bits 1, 2, 4 and 8 keep id, name, condition and actions. */
    public static Line copy(Line line, String id, String name, StyleNode condition, List actions, int mask) {
        return new Line((mask & 1) != 0 ? line.id : id, (mask & 2) != 0 ? line.name : name,
                (mask & 4) != 0 ? line.condition : condition, (mask & 8) != 0 ? line.actions : actions);
    }

    public static Line copy$default(Line line, String id, String name, StyleNode condition, List actions, int mask) {
        return copy(line, id, name, condition, actions, mask);
    }

    public static Line copyWith(Line line, String id, String name, StyleNode condition, List actions, int mask) {
        return copy(line, id, name, condition, actions, mask);
    }

    /** Whether the step's condition tree holds a node with this id. */
    public final boolean containsItem(String nodeId) {
        return this.condition != null && this.condition.findByName(nodeId) != null;
    }

    /** The node of the step's condition tree with this id, or null (AppUiHelpers.conditionItem's lookup). */
    public final StyleNode findById(String nodeId) {
        return this.condition != null ? this.condition.findByName(nodeId) : null;
    }

    /** The leaf conditions (triggers) of the step's condition tree, in tree order. */
    public final List allTriggers() {
        java.util.ArrayList triggers = new java.util.ArrayList();
        if (this.condition != null) {
            for (Object node : this.condition.flatten()) {
                if (((StyleNode) node).children().isEmpty() && !(node instanceof AllOfNode) && !(node instanceof AnyOfNode)) {
                    triggers.add(node);
                }
            }
        }
        return triggers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Line)) return false;
        Line o = (Line) other;
        return this.id.equals(o.id) && Objects.equals(this.name, o.name) && Objects.equals(this.condition, o.condition)
                && this.actions.equals(o.actions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.condition, this.actions);
    }

    @Override
    public String toString() {
        return "Line(id=" + this.id + ", name=" + this.name + ", condition=" + this.condition + ", actions=" + this.actions + ")";
    }
}
