/*
 * Reads the slot count from the first int operand and works on the writer's current parent group.
 * It first forgets or releases the objects in the slots about to go, then checks the count and
 * range. It then removes the slots and pulls the slot cursor back by the count when the cursor
 * sits at or after the group's slot start.
 */
package unnamed;

// Removes the last slots of the current parent group, releasing any records
// held in them before the slots are removed.
public final class RemoveSlotOp extends SpacerBase {

    public RemoveSlotOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    public static final RemoveSlotOp INSTANCE = new RemoveSlotOp(1, 0, 2);

    @Override
    public final void execute(SelectionState operands, NodeApplier applier, StepContext writer, StepOptions observers, StepListener listener) {
        int removedSlotCount = operands.getInt(0);
        int containerOwnerIdx = writer.parent;
        int oldEndOffset = writer.slotIndex(writer.groups, writer.groupAddress(containerOwnerIdx));
        int liveEndOffset = writer.dataIndex(writer.groups, writer.groupAddress(containerOwnerIdx + 1));
        // The release loop is clamped to the group's own slots. With slots from 20 to 25 and a
        // count of 8 it visits 20 to 24, and the later check then fails because 25 minus 8 is 17,
        // below 20; the loop runs before either check.
        int startOfRemoval = Math.max(oldEndOffset, liveEndOffset - removedSlotCount);

        for (int i = startOfRemoval; i < liveEndOffset; i++) {
            // Slots are read through dataAddress rather than by i directly.
            Object resultSlot = writer.slots[writer.dataAddress(i)];
            if (resultSlot instanceof ScopeUpdateRecord) {
                observers.forget((ScopeUpdateRecord) resultSlot);
            } else if (resultSlot instanceof ScopeUpdate) {
                ((ScopeUpdate) resultSlot).release();
            }
        }

        if (!(removedSlotCount > 0)) {
            RuntimeChecks.fail("Check failed");
        }

        int ownerIdx = writer.parent;
        int slotsStart = writer.slotIndex(writer.groups, writer.groupAddress(ownerIdx));
        int newEndOffset = writer.dataIndex(writer.groups, writer.groupAddress(ownerIdx + 1)) - removedSlotCount;
        if (newEndOffset < slotsStart) {
            RuntimeChecks.fail("Check failed");
        }

        writer.removeSlots(newEndOffset, removedSlotCount, ownerIdx);

        // A cursor before slotsStart is left alone; one at or after it moves back by the count,
        // e.g. 30 becomes 27 for a count of 3.
        int liveWalkLeft = writer.currentSlot;
        if (liveWalkLeft >= slotsStart) {
            writer.currentSlot = liveWalkLeft - removedSlotCount;
        }
    }
}
