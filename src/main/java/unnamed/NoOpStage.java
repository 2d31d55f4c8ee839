/*
 * Stage whose apply ignores every input and only emits 0 on the step context; DEFAULT is built
 * with 0, 0 and 3.
 */
package unnamed;

public final class NoOpStage extends SpacerBase {
    public static final NoOpStage DEFAULT = new NoOpStage(0, 0, 3);

    @Override
    public final void apply(SelectionState selectionState, Applier applier, StepContext stepContext, StepOptions stepOptions, StepListener stepListener) {
        stepContext.emit(0);
    }

    public NoOpStage(int i, int j, int k) {
        super(i, j, k);
    }
}
