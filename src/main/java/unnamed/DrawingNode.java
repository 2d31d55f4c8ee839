/*
 * A UI node that builds a draw result once under snapshot-read observation and replays it on later
 * draws. The first draw after a reset runs a NodeAction inside observeSnapshotReads to fill
 * cacheDrawScope.result. Later draws reuse that result until reset clears it, which also
 * invalidates drawing. Reset runs on detach, on a change in observed reads, on a density change,
 * on a draw-cache invalidation and on onReset.
 */
package unnamed;

public final class DrawingNode extends UiNode implements DrawableNode, DrawCacheParams, ReadObserverNode {
    public final CacheScope cacheDrawScope;
    /**
     * Becomes true once a result is built, and reset sets it back to false so the next draw
     * rebuilds.
     */
    public boolean recordingInProgress;
    public Mapper callback;

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        reset();
    }

    @Override
    public final void onObservedReadsChanged() {
        reset();
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        if (!this.recordingInProgress) {
            CacheScope cacheScope = this.cacheDrawScope;
            // The result is cleared before the build so a stale result cannot pass the null check
            // below.
            cacheScope.result = null;
            ComposeUiUtils.observeSnapshotReads(this, new NodeAction(this, cacheScope, (byte) 25));
            // If the build step sets no result, draw throws the error from stateError instead of
            // drawing nothing.
            if (cacheScope.result != null) {
                this.recordingInProgress = true;
            } else {
                throw CanvasUtils.stateError("DrawResult not defined, did you forget to call onDraw?");
            }
        }
        DrawOutcome drawResult = this.cacheDrawScope.result;
        ((Mapper) drawResult.block).map(drawScope);
    }

    public final void reset() {
        this.recordingInProgress = false;
        this.cacheDrawScope.result = null;
        CoreHelpers.invalidateDraw(this);
    }

    @Override
    public final void invalidateDrawCache() {
        reset();
    }

    @Override
    public final DensityInfo getDensity() {
        return NodeHelpers.getCoordinatorOf(this).density;
    }

    @Override
    public final long getSize() {
        return PlannerUtils.toSize(NodeHelpers.findLayoutCoordinates(this, 4).measuredSize);
    }

    @Override
    public final Direction getLayoutDirection() {
        return NodeHelpers.getCoordinatorOf(this).layoutDirection;
    }

    @Override
    public final void onReset() {
        reset();
    }

    @Override
    public final void onDensityChanged() {
        reset();
    }

    public DrawingNode(CacheScope cacheScope, Mapper callback) {
        this.cacheDrawScope = cacheScope;
        this.callback = callback;
        // The scope's owner is overwritten, so the last node built with a given scope is the one
        // it points to.
        cacheScope.owner = this;
    }
}
