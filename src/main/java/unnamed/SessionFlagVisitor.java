/*
 * Packs four traversal callbacks into one mapper, chosen by kind. Kind 0 checks drag-and-drop
 * nodes, kind 1 stops at the first active node, and kind 2 and every other value scan content
 * nodes to raise state.flag. Kinds 0 and 1 return a TraverseDescendantsAction; the others return
 * the visited node itself.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import java.util.Collection;

/**
 * Traversal callbacks that update a shared [FlagHolder]; [kind] selects which callback runs.
 */
public final class SessionFlagVisitor implements ValueMapper {
    public final byte kind;
    public final FlagHolder state;

    public SessionFlagVisitor(FlagHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    public SessionFlagVisitor(DragSource aNode, DragDropNode root, FlagHolder state) {
        this.kind = 0;
        this.state = state;
    }

    @Override
    public final Object map(Object object) {
        byte kind = this.kind;
        TraverseDescendantsAction action = TraverseDescendantsAction.ContinueTraversal;
        SessionContent keyframe = null;
        FlagHolder state = this.state;
        switch (kind) {
            // A detached node skips its whole subtree. An attached node that still has a
            // dropTarget hits throwIllegalState.
            case 0: {
                DragDropNode node = (DragDropNode) object;
                if (!node.attached) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.dropTarget != null) {
                        PreconditionsKt.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.dropTarget = null;
                    state.value = state.value;
                }
                return action;
            }
            // An active node clears state.value and cancels the traversal, so later nodes are
            // never visited. If no node is active, value keeps whatever it held.
            case 1:
                if (((TraversalNode) object).active) {
                    state.value = false;
                    action = TraverseDescendantsAction.CancelTraversal;
                }
                return action;
            // Kind 2 and the default branch only ever set flag to true and never clear it.
            case 2: {
                ContentBase aNode = (ContentBase) object;
                if (aNode instanceof Snapshot && ((Snapshot) aNode).autoSave == AutoSaveMode.DRIVE_ENDS) {
                    state.flag = true;
                }
                return aNode;
            }
            // Any kind other than 0, 1 or 2 lands here. A SessionContent whose ticks are non-null
            // and non-empty sets flag; other nodes, and null or empty ticks, leave it untouched.
            default: {
                ContentBase aNode = (ContentBase) object;
                if (aNode instanceof SessionContent) {
                    keyframe = (SessionContent) aNode;
                }
                if (keyframe != null) {
                    Collection ticks = keyframe.ticks;
                    if (ticks != null && !ticks.isEmpty()) {
                        state.flag = true;
                    }
                }
                return aNode;
            }
        }
    }

}
