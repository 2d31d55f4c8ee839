/*
 * Moves the positions held in a StepContext back to the start. It clears the buffers, sets the
 * group and slot fields to zero, and sets currentEnd to the size minus startOffset. It calls
 * ComposeGuards.fail when insertCount is non-zero. RESET is a shared instance built with 0, 0 and
 * 3.
 */
package unnamed;

public final class InsertResetStrategy extends SpacerBase {
    public static final InsertResetStrategy RESET = new InsertResetStrategy(0, 0, 3);

    public InsertResetStrategy(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(SelectionState selection, iv applier, StepContext context, StepOptions options, StepListener listener) {
        if (context.insertCount != 0) {
            ComposeGuards.fail("Cannot reset when inserting");
        }
        context.clearBuffers();
        context.currentGroup = 0;
        context.currentEnd = context.size() - context.startOffset;
        context.currentSlot = 0;
        context.currentSlotEnd = 0;
        context.currentGroupEnd = 0;
    }
}
