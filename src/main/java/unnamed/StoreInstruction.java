/*
 * Instruction that takes the action held in its first object slot and records it into the step
 * options' effects.
 */
package unnamed;

public final class StoreInstruction extends SpacerBase {
    /**
     * Shared instance declaring no int slots, one object slot and flags of 1.
     */
    public static final StoreInstruction INSTANCE = new StoreInstruction(0, 1, 1);

    public StoreInstruction(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void execute(SelectionState selectionState, Applier applier, StepContext stepContext, StepOptions stepOptions, StepListener stepListener) {
        Action action = (Action) selectionState.getEndAt(0);
        stepOptions.effects.record(action);
    }
}
