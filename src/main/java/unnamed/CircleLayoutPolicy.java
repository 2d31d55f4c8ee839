/*
 * A two-dimensional layout policy that places children on a circle whose radius is a fraction of
 * the largest incoming size. Children in the Selector and InnerCircle slots are kept out of the
 * ring and measured separately. Each remaining child is measured with the same loosened
 * constraints, and the ring, selector and inner placeables go to a CirclePlacement that does the
 * positioning. The layout reports the full maximum width and height.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;

public final class CircleLayoutPolicy implements MeasurePolicy2 {
    public final float radiusFactor;

    public CircleLayoutPolicy(float f) {
        this.radiusFactor = f;
    }

    @Override
    public final MeasureResult measure(MeasureScope forEachRow, List forEachEntry, long j) {
        // For example, a maximum size of 400 with radiusFactor 0.4 gives a radius of 160.
        float radius = ConstraintsUtil.maxSize(j) * this.radiusFactor;
        long childConstraints = ConstraintsUtil.copy(j, 0, 0, 0, 0, 10);
        ArrayList ringChildren = new ArrayList<>(forEachEntry.size());
        int entryCount = forEachEntry.size();
        for (int i = 0; i < entryCount; i++) {
            Object next = forEachEntry.get(i);
            IntrinsicMeasureScope child = (IntrinsicMeasureScope) next;
            // Ring children keep their input order, which fixes their order around the circle.
            if (InsetsDefaults.slotOf(child) != CircleSlot.Selector && InsetsDefaults.slotOf(child) != CircleSlot.InnerCircle) {
                ringChildren.add(next);
            }
        }
        ArrayList arrayList = new ArrayList<>(ringChildren.size());
        int size = ringChildren.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((IntrinsicMeasureScope) ringChildren.get(i)).measure(childConstraints));
        }
        Object selectorItem = null;
        int selectorSearchCount = forEachEntry.size();
        for (int i = 0; i < selectorSearchCount; i++) {
            Object candidate = forEachEntry.get(i);
            // Only the first child in the Selector slot is used; any further ones are neither
            // measured nor placed.
            if (InsetsDefaults.slotOf((IntrinsicMeasureScope) candidate) == CircleSlot.Selector) {
                selectorItem = candidate;
                break;
            }
        }
        IntrinsicMeasureScope selector = (IntrinsicMeasureScope) selectorItem;
        Object innerItem = null;
        int innerSearchCount = forEachEntry.size();
        for (int i = 0; i < innerSearchCount; i++) {
            Object candidate = forEachEntry.get(i);
            if (InsetsDefaults.slotOf((IntrinsicMeasureScope) candidate) == CircleSlot.InnerCircle) {
                innerItem = candidate;
                break;
            }
        }
        IntrinsicMeasureScope inner = (IntrinsicMeasureScope) innerItem;
        // Angle between neighbouring ring children, in radians.
        float size2 = 6.2831855f / arrayList.size();
        PlaceableItem selectorPlaceable = selector != null ? selector.measure(childConstraints) : null;
        PlaceableItem innerPlaceable = inner != null ? inner.measure(childConstraints) : null;
        int i2 = ConstraintsUtil.maxWidth(j);
        int i3 = ConstraintsUtil.maxHeight(j);
        CirclePlacement placement = new CirclePlacement(selectorPlaceable, arrayList, innerPlaceable, j, radius, size2);
        // No alignment lines are reported, and all placement work happens in CirclePlacement when
        // the layout is placed.
        return forEachRow.layout(i2, i3, MapsKt.emptyMap(), placement);
    }
}
