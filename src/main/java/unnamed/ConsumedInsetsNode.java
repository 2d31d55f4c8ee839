/*
 * Modifier node that keeps pending insets and consumed insets under a shared provider key, with
 * consumed derived from pending by the subclass's computeInsets. On attach it visits all nodes
 * under that key, then recomputes consumed insets and revisits descendants. On detach it resets
 * consumed to pending and revisits descendants.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends ModifierNodeBase implements InsetsProvider {
    public InsetsValue pendingInsets;
    public InsetsValue consumedInsets;

    {
        consumedInsets = pendingInsets = LayoutDefaults.emptyInsets;
    }

    @Override
    public void onAttach() {
        NodeTraversal.traverseAll(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        this.consumedInsets = this.pendingInsets;
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }

    @Override
    public final void clearPending() {
        this.pendingInsets = LayoutDefaults.emptyInsets;
    }

    public abstract InsetsValue computeInsets(InsetsValue insets);

    public void updateConsumedInsets() {
        // Consumed insets are recomputed from the pending ones each time, and descendants are then
        // revisited so they read the new value.
        this.consumedInsets = computeInsets(this.pendingInsets);
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
