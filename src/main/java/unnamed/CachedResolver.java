/*
 * Memoizes one answer from a wrapped OffsetMeasurer: offset returns the stored result when start,
 * zone and end match the previous call, and otherwise asks the delegate and replaces the single
 * cached entry.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedResolver implements OffsetMeasurer {
    public IntSize lastStart;
    public LayoutDirection lastZone;
    public IntSize lastEnd;
    public IntOffset lastResult;
    public final OffsetMeasurer delegate;

    public CachedResolver(OffsetMeasurer resolver) {
        this.delegate = resolver;
    }

    // Reuses the last result while the inputs are unchanged.
    @Override
    public long offset(OffsetBase node, long start, LayoutDirection zone, long end) {
        // The node argument is not part of the key, so a different node with equal start, zone and
        // end gets the earlier node's offset; all cache fields stay null until the first delegate
        // call.
        if (this.lastResult != null
                && this.lastStart != null
                && IntSize.isEqual(this.lastStart.packedValue, start)
                && this.lastZone == zone
                && this.lastEnd != null
                && IntSize.isEqual(this.lastEnd.packedValue, end)) {
            return this.lastResult.a;
        }
        long result = this.delegate.offset(node, start, zone, end);
        this.lastStart = new IntSize(start);
        this.lastZone = zone;
        this.lastEnd = new IntSize(end);
        this.lastResult = new IntOffset(result);
        return result;
    }
}
