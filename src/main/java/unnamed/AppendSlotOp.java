/*
 * Inserts one object as a new slot just past the last slot of an anchored group, and only outside
 * insert mode. The writer's slot cursor and end are saved, pointed at the insert point for the
 * insertion, then restored. A ScopeUpdateRecord object first moves from the pending to the
 * released records.
 */
package unnamed;

public final class AppendSlotOp extends SpacerBase {
    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void execute(SelectionState operands, NodeApplier applier, StepContext writer, StepOptions observers, StepListener listener) {
        SlotAnchor parent = (SlotAnchor) operands.getObject(0);
        Object slot = operands.getObject(1);
        if (slot instanceof ScopeUpdateRecord) {
            ScopeUpdateRecord record = (ScopeUpdateRecord) slot;
            observers.pendingRecords.remove(record);
            observers.releasedRecords.add(record);
        }

        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int destinationGroup = writer.currentSlot;
        int i = writer.currentSlotEnd;
        int anchorIndex = writer.indexOf(parent);
        // The insert point is the data index of the group that follows the anchor, which is the
        // position just after the anchor's own slots.
        int insertIndex = writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex + 1));

        writer.currentSlot = insertIndex;
        writer.currentSlotEnd = insertIndex;
        writer.insertSlots(1, anchorIndex);
        // Saved positions at or past the insert point move up by one. For example, cursor 7 with
        // insertIndex 5 becomes 8, while cursor 4 stays 4.
        if (destinationGroup >= insertIndex) {
            destinationGroup += 1;

            i += 1;
        }
        writer.slots[insertIndex] = slot;
        writer.currentSlot = destinationGroup;
        writer.currentSlotEnd = i;
    }
}
