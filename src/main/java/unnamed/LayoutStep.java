/*
 * Singleton step built with the values 0, 2 and 1. When executed, it reads an ItemHolder from slot
 * 0 and a ReplaceSegment from slot 1 of the selection state.
 */
package unnamed;

public final class LayoutStep extends SpacerBase {
    public static final LayoutStep INSTANCE = new LayoutStep(0, 2, 1);

    @Override
    public final void execute(SelectionState selectionState, NodeApplier applier, StepContext stepContext, StepOptions stepOptions, StepListener stepListener) {
        ReplaceSegment replaceSegment = (ReplaceSegment) selectionState.get(1);
        ItemHolder itemHolder = (ItemHolder) selectionState.get(0);
        stepContext.begin();
        // Throws if slot 0 holds null, before the segment resolves against the holder and is
        // placed between begin and end.
        itemHolder.getClass();
        stepContext.place(replaceSegment, replaceSegment.resolve(itemHolder));
        stepContext.end();
    }

    public LayoutStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
