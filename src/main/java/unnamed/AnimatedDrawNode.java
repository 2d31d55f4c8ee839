/*
 * Draws a rectangle over the node's content in a color that comes from an animation run by the
 * transition state. Each draw starts the animation from the last drawn color, if the color state
 * has one. While the state is running, an active override from its observers replaces the animated
 * color. A running state also stores the chosen color back into lastValue.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnimatedDrawNode extends ModifierNodeBase implements DrawingNode {
    public AnimatedState transition;
    public ShapeHolder borderStroke;
    public BrushHolder shape;
    public AnimatedValueState animatedColor;

    @Override
    public final void onDraw(ContentDrawer drawScope) {
        // Content is drawn first so the rectangle lands on top of it.
        drawScope.drawContent();
        AnimatedState transitionState = this.transition;
        ActionLambda2 targetProvider = new ActionLambda2(this, (byte) 0);
        AnimatedValueState colorState = this.animatedColor;
        ColorValue initial;
        if (colorState.hasTarget()) {
            long last = colorState.lastValue;
            initial = new ColorValue(last);
        } else {
            initial = null;
        }
        AnimatedTransition animation = transitionState.animate(targetProvider, initial, null, new ActionLambda2(this, (byte) 1));
        AnimatedValueState currentState = this.animatedColor;
        long animated = ((ColorValue) animation.getValue()).packed;
        ObserverHolder observers = currentState.observers;
        // The observers' override wins only when the state is running and their active flag is
        // true; otherwise the animation's packed color is used.
        long color = currentState.isRunning() && ((Boolean) ((MutableStateFlow) observers.active).getValue()).booleanValue() ? ((ColorValue) ((MutableStateFlow) observers.overrideValue).getValue()).packed : animated;
        // Only a running state remembers the color, so the next draw starts its animation from it.
        if (currentState.isRunning()) {
            currentState.lastValue = color;
        }
        // An alpha of zero would show nothing, so the rectangle is skipped.
        if (ColorValue.alpha(color) == 0.0f) {
            return;
        }
        LayerState borderLayer = this.borderStroke.layer;
        LayerState shapeLayer = this.shape.layer;
        DrawUtils.drawRect(drawScope, color, 0L, 0L, 0.0f, 126);
    }
}
