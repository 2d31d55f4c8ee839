/*
 * Holds an id and a child list. stepId, parts and conditions name the same id and the very list
 * passed in, which is not copied. getName returns the id, and copy builds a node with the old id
 * and new children.
 */
package unnamed;

import java.util.List;

/** Condition node that holds while every child holds ("And"). */
public final class AllOfNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final List<StyleNode> children;
    /** children under the names RuleHelpers reads. */
    public final List parts;

    /** children under the names the condition summary (ConditionCards) reads. */
    public final List conditions;
    public AllOfNode(String id, List children) {
        this.id = id;
        this.stepId = id;
        this.children = children;
        this.parts = children;
        this.conditions = children;
    }

    public static AllOfNode copy(AllOfNode node, List children) {
        return new AllOfNode(node.id, children);
    }

    @Override
    public String getName() {
        return this.id;
    }

    /**
     * Two nodes are equal only when both their ids and their children lists are equal. hashCode
     * combines the same two values: the id's hash times 31 plus the list's hash.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AllOfNode && this.id.equals(((AllOfNode) other).id)
                && this.children.equals(((AllOfNode) other).children));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        return "AllOf(id=" + this.id + ", children=" + this.children + ")";
    }
}
