package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step whose condition dialog saved a part of its condition (ComposeContentLambda kind 15): the node the form
 * started from (previous; none: the dialog's condition itself, under key) takes the updated node's place in the tree
 * (as ActionLambda2's kind 9 replaces a node); form is the condition the part belongs to.
 */
public final class StepUpdateLambda implements Function1 {
    public final String key;
    public final StyleNode previous;
    public final StyleNode form;
    public final StyleNode updated;

    public StepUpdateLambda(String key, StyleNode previous, StyleNode form, StyleNode updated) {
        this.key = key;
        this.previous = previous;
        this.form = form;
        this.updated = updated;
    }

    @Override
    public Object invoke(Object step) {
        return new ActionLambda2(previous != null ? previous.getName() : key, updated, (byte) 9).map(step);
    }
}
