/*
 * Edit step whose apply calls applier.remove with the selection state's start values at indexes 0
 * and 1. DEFAULT is built with the values 2, 0 and 2, which go unchanged to SpacerBase.
 */
package unnamed;

public final class PairSwapSpec extends SpacerBase {
    public static final PairSwapSpec DEFAULT = new PairSwapSpec(2, 0, 2);

    public PairSwapSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public final void apply(SelectionState selectionState, NodeApplier applier, StepContext stepContext, StepOptions stepOptions, StepListener stepListener) {
        applier.remove(selectionState.getStartAt(0), selectionState.getStartAt(1));
    }
}
