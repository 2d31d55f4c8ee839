/*
 * Action that reads one integer from a ResizingNode's state and returns it as a float. Axis 0
 * reads primary; any other axis reads secondary.
 */
package unnamed;

public final class DimensionProvider implements Action {
    public final byte axis;
    public final ResizingNode owner;

    public DimensionProvider(final ResizingNode owner, final byte axis) {
        this.axis = axis;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte axis = this.axis;
        final ResizingNode owner = this.owner;
        int a;
        if (axis == 0) {
            a = owner.state.primary.intValue();
        }
        else {
            a = owner.state.secondary.intValue();
        }
        // The value is read fresh on each invocation, not cached. For example, primary holding 240
        // yields 240.0f.
        return (float) a;
    }
}
