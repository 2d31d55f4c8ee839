/*
 * Measure policy that lays children out in one row when their widths fit the constraints, and
 * otherwise stacks them vertically at full width. It first sums each child's max intrinsic width
 * plus the gaps. In the row case it decides each child's exact width, either as equal shares or
 * with one chosen child taking the leftover space. It then measures every child at that width and
 * sizes the row to the tallest child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy2 {
  public final float spacing;
  public final boolean equalWeights;
  public final int maxLines;
  public final boolean reverse;

  public FlowMeasurePolicy(float spacing, boolean equalWeights, int maxLines, boolean reverse) {
    this.spacing = spacing;
    this.equalWeights = equalWeights;
    this.maxLines = maxLines;
    this.reverse = reverse;
  }

  @Override
  public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
    // The spacing is kept in dp and converted to whole pixels for each measure pass.
    int spacingPx = scope.roundToPx(this.spacing);
    int numMeasurables = measurables.size();
    int gapCount = numMeasurables - 1;
    // There is one gap between each pair of children. Three children at 8px give 16px, and an
    // empty list gives -1 gaps, which is clamped to 0.
    int totalSpacing = (gapCount < 0 ? 0 : gapCount) * spacingPx;
    ArrayList sizes = new ArrayList<>(IterableOps.sizeOrDefault(measurables, 10));
    Iterator iterator = measurables.iterator();
    while (iterator.hasNext()) {
      // Each child reports the width it would take with unbounded height. These widths are used
      // for the fit check and later as per-child widths.
      sizes.add(Integer.valueOf(((MeasurableItem) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE)));
    }

    int maxWidths;
    if (this.equalWeights) {
      // uniform weight sizes
      Integer first = (Integer) ListOps.firstOrNull(sizes);
      // With equal weights, every child is assumed as wide as the first one. For example, 3
      // children with the first at 40px and a 16px total gap give 136. With no children the result
      // is 0 plus the gap total.
      maxWidths = (first != null ? first.intValue() : 0) * numMeasurables + totalSpacing;
    } else {
      int count = sizes.size();
      int sizeSum = 0;
      int index = 0;
      while (index < count) {
        Object size = sizes.get(index);
        index++;
        sizeSum += ((Number) size).intValue();
      }
      maxWidths = sizeSum + totalSpacing;
    }

    boolean hasMax = ConstraintBits.hasBoundedWidth(constraints);
    EmptyLineMap alignment = EmptyLineMap.INSTANCE;
    // Overflow applies only when the width is bounded. For an unbounded width the row branch is
    // always used.
    if (hasMax && maxWidths > ConstraintBits.maxWidth(constraints)) {
      // shrink to fit: stack the items at the full width
      int width = ConstraintBits.maxWidth(constraints);
      ArrayList placeables = new ArrayList<>(IterableOps.sizeOrDefault(measurables, 10));
      Iterator measurableIterator = measurables.iterator();
      while (measurableIterator.hasNext()) {
        // Every child is measured at exactly the maximum width.
        placeables.add(((MeasurableItem) measurableIterator.next()).measure(BitUtils.constraintsOf(width, width, 0, 0, 12)));
      }
      // reverse affects only this stacked branch, by flipping the placement order.
      List ordered = this.reverse ? ListOps.reversed(placeables) : placeables;
      ArrayList visible = new ArrayList<>();
      Iterator orderedIterator = ordered.iterator();
      while (orderedIterator.hasNext()) {
        Object placeable = orderedIterator.next();
        // Zero-height children are dropped, so they add neither height nor a gap.
        if (((MeasuredItem) placeable).height > 0) {
          visible.add(placeable);
        }
      }
      int visibleCount = visible.size();
      int heightSum = 0;
      int index = 0;
      while (index < visibleCount) {
        Object placeable = visible.get(index);
        index++;
        heightSum += ((MeasuredItem) placeable).height;
      }
      int visibleGaps = visible.size() - 1;
      // For example, two visible children of 20px and 30px with 8px spacing give 58. A single
      // visible child gets no gap.
      int height = (visibleGaps >= 0 ? visibleGaps : 0) * spacingPx + heightSum;
      int minHeight = ConstraintBits.minHeight(constraints);
      // The height is raised to the minimum height when it would be shorter.
      return scope.layout(width, height < minHeight ? minHeight : height, alignment, new StackPlacement(visible, spacingPx, (byte) 3));
    }

    // With a bounded width the row fills the full maximum width, even when the content is
    // narrower. Without a bound it keeps the summed width.
    if (ConstraintBits.hasBoundedWidth(constraints)) {
      maxWidths = ConstraintBits.maxWidth(constraints);
    }

    if (this.equalWeights && numMeasurables > 0) {
      sizes = new ArrayList<>(numMeasurables);
      for (int index = 0; index < numMeasurables; index++) {
        // For example, 300px max, 16px of gaps and 3 children give (300-16)/3 = 94 each. Integer
        // division drops the remainder, so a few pixels may stay unused.
        sizes.add(Integer.valueOf((maxWidths - totalSpacing) / numMeasurables));
      }
    } else {
      // maxLines is used here as the index of the child that absorbs the spare width. A negative
      // or out-of-range value leaves the intrinsic widths unchanged.
      int fillIndex = this.maxLines;
      if (fillIndex >= 0 && fillIndex < sizes.size()) {
        // the item at this index takes the width the others leave
        ArrayList adjusted = new ArrayList<>(IterableOps.sizeOrDefault(sizes, 10));
        int count = sizes.size();
        int index = 0;
        int position = 0;
        while (position < count) {
          Object size = sizes.get(position);
          position++;
          int nextIndex = index + 1;
          // The index can turn negative only on int overflow, which throws.
          if (index < 0) {
            GeofenceTransitions.throwIndexOverflow();
            throw null;
          }
          int value = ((Number) size).intValue();
          if (index == fillIndex) {
            int available = maxWidths - totalSpacing;
            int allCount = sizes.size();
            int sizeSum = 0;
            int sumIndex = 0;
            while (sumIndex < allCount) {
              Object other = sizes.get(sumIndex);
              sumIndex++;
              sizeSum = ((Number) other).intValue() + sizeSum;
            }
            // For example, widths [50,100,60], index 1, 300px max and 16px of gaps give 284 - (210
            // - 100) = 174. When the width is unbounded, this gives back the child's own intrinsic
            // width. The value can be negative when the others already overflow.
            value = available - (sizeSum - value);
          }
          adjusted.add(Integer.valueOf(value));
          index = nextIndex;
        }
        sizes = adjusted;
      }
    }

    ArrayList placeables = new ArrayList<>(IterableOps.sizeOrDefault(measurables, 10));
    Iterator measurableIterator = measurables.iterator();
    int index = 0;
    while (measurableIterator.hasNext()) {
      Object measurable = measurableIterator.next();
      int nextIndex = index + 1;
      if (index < 0) {
        GeofenceTransitions.throwIndexOverflow();
        throw null;
      }
      // Each child gets an exact width from sizes and a height anywhere up to the parent's maximum
      // height.
      placeables.add(((MeasurableItem) measurable)
              .measure(BitUtils.constraintsOf(((Number) sizes.get(index)).intValue(), ((Number) sizes.get(index)).intValue(), 0, ConstraintBits.maxHeight(constraints), 4)));
      index = nextIndex;
    }

    Iterator placeableIterator = placeables.iterator();
    Integer tallest;
    // Takes the tallest measured child, or null when there are no children.
    if (placeableIterator.hasNext()) {
      tallest = ((MeasuredItem) placeableIterator.next()).height;
      while (placeableIterator.hasNext()) {
        Integer candidate = ((MeasuredItem) placeableIterator.next()).height;
        if (tallest.compareTo(candidate) < 0) {
          tallest = candidate;
        }
      }
    } else {
      tallest = null;
    }

    int maxHeight;
    if (tallest != null) {
      maxHeight = tallest;
    } else {
      maxHeight = 0;
    }
    int minHeight = ConstraintBits.minHeight(constraints);
    if (maxHeight < minHeight) {
      maxHeight = minHeight;
    }
    // The row reports the chosen width and the tallest height, which the placement also uses.
    return scope.layout(maxWidths, maxHeight, alignment, new RowPlacement(
            placeables, maxHeight, spacingPx, (byte)2));
  }
}
