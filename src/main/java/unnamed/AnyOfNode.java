/*
 * An Or node of the StyleNode condition tree that stores one child list under four field names so
 * that different readers find it. Its identity is its id together with that list.
 */
package unnamed;

import java.util.List;

/** Condition node that holds while any child holds ("Or"). */
public final class AnyOfNode extends StyleNode {
    public final String id;
    public final String stepId;
    public final List<StyleNode> children;
    /** children under the names RuleHelpers reads. */
    public final List options;

    /** children under the names the condition summary (ConditionCards) reads. */
    public final List conditions;
    /**
     * The list is assigned, not copied, so children, options and conditions are the same list and
     * all see any later change to it.
     */
    public AnyOfNode(String id, List children) {
        this.id = id;
        // stepId is always the same string as id.
        this.stepId = id;
        this.children = children;
        this.options = children;
        this.conditions = children;
    }

    /**
     * The copy keeps the node's id and takes the new children, which is how a child list is
     * replaced without a new id.
     */
    public static AnyOfNode copy(AnyOfNode node, List children) {
        return new AnyOfNode(node.id, children);
    }

    @Override
    public String getName() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        // Only id and children take part in equality and in the hash below, so equal nodes hash
        // alike.
        return this == other || (other instanceof AnyOfNode && this.id.equals(((AnyOfNode) other).id)
                && this.children.equals(((AnyOfNode) other).children));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        return "AnyOf(id=" + this.id + ", children=" + this.children + ")";
    }
}
