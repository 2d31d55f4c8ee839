/*
 * Four shared operations, chosen by opcode, that apply a recorded change to a composition. Each
 * reads an index from the SelectionState through getStartAt(0) and one or two objects through
 * getEndAt. Opcode 0 creates a value and inserts it into the Applier bottom-up. Opcode 1 inserts a
 * value read back from a node's slot top-down. Opcodes 2 and 3 replace a stored value, in a node's
 * slot or in context.root, and route RememberObserver instances to the StepOptions lists.
 */
package unnamed;
import androidx.compose.runtime.RememberObserver;

public final class InstructionOp extends SpacerBase {
    /**
     * The second constructor value matches how many getEndAt operands apply reads: two for opcodes
     * 0 and 2, one for opcodes 1 and 3.
     */
    public static final InstructionOp PUT_PRIMARY = new InstructionOp(1, 2, (byte) 0);
    public static final InstructionOp PUT_SECONDARY = new InstructionOp(1, 1, (byte) 1);
    public static final InstructionOp GET_PRIMARY = new InstructionOp(1, 2, (byte) 2);
    public static final InstructionOp GET_SECONDARY = new InstructionOp(1, 1, (byte) 3);

    public final byte opcode;

    public InstructionOp(int i, int i2, byte b) {
        super(i, i2);
        this.opcode = b;
    }

    @Override
    public void apply(SelectionState selection, Applier applier, StepContext context, StepOptions options, StepListener abortListener) {
        Object previous;
        switch (this.opcode) {
            case 0: {
                Object primary = ((Action) selection.getEndAt(0)).run();
                TreeNode slot = (TreeNode) selection.getEndAt(1);
                int startAt = selection.getStartAt(0);
                slot.getClass();
                // The created value is stored in the node's slot before the applier inserts it and
                // moves down into it.
                context.assign(context.slotOf(slot), primary);
                applier.insertBottomUp(startAt, primary);
                applier.down(primary);
                return;
            }
            case 1: {
                TreeNode node = (TreeNode) selection.getEndAt(0);
                int startAt = selection.getStartAt(0);
                // onEndChanges runs before the slot is read and the value is inserted top-down.
                applier.onEndChanges();
                node.getClass();
                applier.insertTopDown(startAt, context.read(context.slotOf(node)));
                return;
            }
            case 2: {
                Object value = selection.getEndAt(0);
                TreeNode node = (TreeNode) selection.getEndAt(1);
                int startAt = selection.getStartAt(0);
                // A new observer goes into both abandoned and remembered before it is stored.
                if (value instanceof RememberObserver) {
                    RememberObserver rememberObserver = (RememberObserver) value;
                    options.abandoned.add(rememberObserver);
                    options.remembered.add(rememberObserver);
                }
                // applyChange returns the value it replaced. A replaced observer goes to
                // options.dispatch, a replaced ScopeUpdateRecord is cleared, and any other value
                // is dropped.
                previous = context.applyChange(context.slotOf(node), startAt, value);
                if (previous instanceof RememberObserver) {
                    options.dispatch((RememberObserver) previous);
                    return;
                } else {
                    if (previous instanceof ScopeUpdateRecord) {
                        ((ScopeUpdateRecord) previous).clear();
                        return;
                    }
                    return;
                }
            }
            default: {
                Object value = selection.getEndAt(0);
                int startAt = selection.getStartAt(0);
                if (value instanceof RememberObserver) {
                    RememberObserver rememberObserver = (RememberObserver) value;
                    options.abandoned.add(rememberObserver);
                    options.remembered.add(rememberObserver);
                }
                // Same steps as opcode 2, but the change targets context.root instead of a node
                // slot.
                previous = context.applyChange(context.root, startAt, value);
                if (previous instanceof RememberObserver) {
                    options.dispatch((RememberObserver) previous);
                    return;
                } else {
                    if (previous instanceof ScopeUpdateRecord) {
                        ((ScopeUpdateRecord) previous).clear();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public TreeNode getTargetNode(SelectionState selection) {
        // Opcodes 0 and 1 report the TreeNode operand whose slot they use; opcodes 2 and 3 defer
        // to SpacerBase.
        switch (this.opcode) {
            case 0:
                return (TreeNode) selection.getEndAt(1);
            case 1:
                return (TreeNode) selection.getEndAt(0);
            default:
                return super.getTargetNode(selection);
        }
    }
}
