/*
 * An OffsetMeasurer that adds three parts: the base offset, a position read from the Clock and
 * converted with JsonFields.toOffsetValue, and the scroller's offset for the viewport. When the
 * clock reports the unspecified value, the previous position is reused.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PersistentOffset implements OffsetMeasurer {
    public final Scroller scroller;
    public final Clock source;
    public long lastValue;

    public PersistentOffset(Scroller scroller, Clock source) {
        this.scroller = scroller;
        this.source = source;
        lastValue = 0;
    }

    @Override
    public final long offset(OffsetBase offsetBase, long size, LayoutDirection layoutDirection, long viewportSize) {
        long position = this.source.currentMillis();
        // both packed halves are NaN (unspecified): fall back to the last known value
        if ((0x7fffffff7fffffffL & position) == 9205357640488583168L) {
            position = this.lastValue;
        }
        // Stored on every call, so a run of unspecified readings keeps reusing the last real
        // position, or 0 if there has been none yet.
        this.lastValue = position;
        long scrollOffset = this.scroller.scrollOffset(viewportSize, 0L, layoutDirection);
        long offset = offsetBase.getOffset();
        long offsetValue = JsonFields.toOffsetValue(position);
        return IntOffset.plus(IntOffset.plus(offset, offsetValue), scrollOffset);
    }
}
