package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A step's new condition joining its condition tree (PlanCallbacks kind 28, the add-condition dialog): the tree's root when
 * the step has none, else one more child of the root's all-of group, or an all-of group around the old root and the new one.
 */
public final class LineAlignmentUpdate implements Function1 {
    public final StyleNode condition;
    public final byte kind;

    public LineAlignmentUpdate(StyleNode condition, byte kind) {
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object step) {
        Line line = (Line) step;
        StyleNode root = line.condition;
        StyleNode tree;
        if (root == null) {
            tree = condition;
        } else if (root instanceof AllOfNode) {
            List children = new ArrayList(((AllOfNode) root).children);
            children.add(condition);
            tree = AllOfNode.copy((AllOfNode) root, children);
        } else {
            tree = new AllOfNode(FragmentStateUtil.randomUuid(), List.of(root, condition));
        }
        return Line.copy(line, null, null, tree, null, 11);
    }
}
