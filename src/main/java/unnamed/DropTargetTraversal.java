/*
 * Visitor for a node tree walk that looks for a drag-and-drop target lying within the event's
 * bounds, reporting it through the shared found reference.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

public final class DropTargetTraversal implements ValueMapper {
    public final Ref.ObjectRef found;
    public final DropTargetNode dropTarget;
    public final DropEvent bounds;

    public DropTargetTraversal(Ref.ObjectRef found, DropTargetNode dropTarget, DropEvent bounds) {
        this.found = found;
        this.dropTarget = dropTarget;
        this.bounds = bounds;
    }

    @Override
    public final Object map(Object o) {
        InsetsProvider insets = (InsetsProvider) o;
        DropTargetNode target = (DropTargetNode) insets;
        // A node counts only if it is registered in the owner's drag-and-drop manager and overlaps
        // the event bounds; the first such node is stored and the walk stops.
        if (((DragDropManager) ((OwnerView) AppUiHelpersKt.getOwnerOf(this.dropTarget)).getDragAndDropManager()).targets.contains(target)) {
            boolean boundsInRoot = ColorUtils.overlaps(target, DelayHelper.boundsOf(this.bounds));
            if (boundsInRoot) {
                this.found.element = insets;
                return TraversalAction.CancelTraversal;
            }
        }
        return TraversalAction.ContinueTraversal;
    }
}
