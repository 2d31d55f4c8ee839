/*
 * SpacerBase variant whose draw only enqueues one ComposeLambda4, built from panel and local, onto
 * local's queue; DEFAULT passes 0, 0 and 3.
 */
package unnamed;

public final class TrailingSpacer extends SpacerBase {

    public static final TrailingSpacer DEFAULT = new TrailingSpacer(0, 0, 3);

    public TrailingSpacer(int size, int index, int maximumCount) {
        super(size, index, maximumCount);
    }

    @Override
    public final void draw(SelectionState parent, Applier child, StepContext local, StepOptions panel, StepListener port) {
        local.enqueue(local.queue, new ComposeLambda4(panel, local, (byte) 1));
    }
}
