/*
 * Step rule that looks up the selection's end value in stepOptions.lookup. On a hit, it pushes
 * stepOptions.current onto a history list and replaces current with the found entry's value. One
 * shared INSTANCE is built from the values 0, 1 and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class ReferenceInlineRule extends SpacerBase {
    public static final ReferenceInlineRule INSTANCE;

    @Override
    public final void apply(final SelectionState selectionState, final Applier applier, final StepContext stepContext, final StepOptions stepOptions, final StepListener stepListener) {
        final Object endAt = selectionState.getEndAt(0);
        Object get;
        // When there is no lookup map, or no entry for endAt, the options are left untouched.
        if (stepOptions.lookup != null) {
            get = stepOptions.lookup.get(endAt);
        }
        else {
            get = null;
        }
        if (get != null) {
            ArrayList history;
            // history is created on the first hit. The old current is appended before it is
            // replaced, so earlier values stay on the list in the order they were replaced.
            if ((history = stepOptions.history) == null) {
                history = new ArrayList<Object>();
                stepOptions.history = history;
            }
            history.add(stepOptions.current);
            stepOptions.current = ((ScopeEntry)get).value;
        }
    }

    static {
        INSTANCE = new ReferenceInlineRule(0, 1, 1);
    }

    public ReferenceInlineRule(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
