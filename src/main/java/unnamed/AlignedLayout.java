/*
 * Measures the wrapped content and, when the node is attached and the size read from the
 * composition local is a positive number, grows each side to at least that size in pixels. It
 * stores the centering offsets under the horizontal and vertical alignment keys in a map kept on
 * the node. It then reports width, height and that map to the layout scope, along with a placement
 * block for the child.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedLayout extends DelegatingNode implements TextLayoutModifier, LayoutAware {
    public LinkedHashMap alignmentLines;

    @Override // unnamed.TextLayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // Negative sizes are clamped to zero here, so they never enlarge the result; NaN passes
        // through and is handled below.
        float f = ((Dp) ColorUtils.currentValueOf(this, AlignmentKeys.SIZE_LOCAL)).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        Placeable placeable = intrinsicMeasureScope.measure(j);
        // Enlarge only when attached and a positive minimum size is set
        int enforce = this.isAttached && !Float.isNaN(f) && Dp.compareFloats(f, 0.0f) > 0 ? 1 : 0;
        // NaN gives zero pixels, but enforce is already off in that case.
        int minSizePx = !Float.isNaN(f) ? measureScope.roundToPixels(f) : 0;
        int width = placeable.width;
        if (enforce != 0) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.height;
        if (enforce != 0) {
            height = Math.max(height, minSizePx);
        }
        if (enforce != 0) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            AlignmentKey alignmentKey = AlignmentKeys.HORIZONTAL_KEY;
            // Half of the extra space, rounded; for example, a 48px minimum and a 30px child give
            // 9. A child larger than the minimum gives a negative value, which is clamped to zero.
            int round = Math.round((minSizePx - placeable.width) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(alignmentKey, Integer.valueOf(round));
            AlignmentKeyAlt alignmentKeyAlt = AlignmentKeys.VERTICAL_KEY;
            int round2 = Math.round((minSizePx - placeable.height) / 2.0f);
            if (round2 < 0) {
                round2 = 0;
            }
            linkedHashMap.put(alignmentKeyAlt, Integer.valueOf(round2));
        }
        // The map is reused across measures; if enforcement has never run it stays null, and an
        // empty map is passed instead.
        Map map = this.alignmentLines;
        if (map == null) {
            map = MapDefaults.EMPTY;
        }
        return measureScope.layout(width, height, map, new PlacementBlock(width, placeable, height));
    }
}
