package unnamed;

import java.util.Collections;
import java.util.List;

/** A step's top-level conditions: the children of its all-of root, or the root alone (none without a root). */
public final class StepConditions {
    public final List items;

    public StepConditions(ConditionRequest step) {
        StyleNode root = step.condition;
        items = root == null ? Collections.emptyList() : root instanceof AllOfNode ? ((AllOfNode) root).children : Collections.singletonList(root);
    }
}
