/*
 * Draw node that runs its callback on the draw scope first, then draws the node's content on top.
 */
package unnamed;

public final class CallbackAdapter extends DelegatingNode implements DrawModifier {
    public Transformer callback;

    @Override
    public final void dispatch(DrawScope scope) {
        this.callback.transform(scope);
        scope.drawContent();
    }
}
