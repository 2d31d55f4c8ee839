/*
 * Measures and sizes a box layout that stacks its children. With no children the box takes the
 * minimum constraints. Otherwise each child is measured once, and the box takes the larger of the
 * minimum and the biggest child on each axis. Placement is handed to BoxPlacementAction for one
 * child or BoxChildrenPlacementAction for several, together with this policy. equals and hashCode
 * both use the alignment and the flag, so equal policies hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref.IntRef;

public final class BoxMeasurePolicy implements MeasurePolicy2 {
   public final BiasAlignment alignment;
   public final boolean propagateMinConstraints;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy policy = (BoxMeasurePolicy) other;
            if (this.alignment.equals(policy.alignment) && this.propagateMinConstraints == policy.propagateMinConstraints) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      boolean empty = measurables.isEmpty();
      NoAlignmentLines alignmentLines = NoAlignmentLines.INSTANCE;
      // An empty list returns early, before any child constraints are built.
      if (empty) {
         return scope.layout(ConstraintsKt.getMinWidth(constraints), ConstraintsKt.getMinHeight(constraints), alignmentLines, new PlacementLambda((byte) 16));
      }
      long childConstraints;
      // When true, children receive the box's minimum and cannot be smaller than it. When false,
      // children may measure smaller, and the Math.max calls below keep the box itself at least
      // the minimum.
      if (this.propagateMinConstraints) {
         childConstraints = constraints;
      } else {
         // clears the minimum size bits
         childConstraints = constraints & ~0x1fffffffcL;
      }

      int size = measurables.size();
      int index = 0;
      // The single-child path skips the placeable array and the IntRef holders the general loop
      // needs.
      if (size == 1) {
         IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) measurables.get(0);
         measurable.getParentData();
         Placeable placeable = measurable.measure(childConstraints);
         // Example: a minimum width of 100 with a 60-wide child gives 100, and a 150-wide child
         // gives 150.
         int width = Math.max(ConstraintsKt.getMinWidth(constraints), placeable.width);
         int height = Math.max(ConstraintsKt.getMinHeight(constraints), placeable.height);
         return scope.layout(width, height, alignmentLines, new BoxPlacementAction(placeable, measurable, scope, width, height, this));
      }

      Placeable[] placeables = new Placeable[measurables.size()];
      // The IntRef holders carry the running maxima and are passed on to the placement action,
      // which receives the same final sizes the layout was given.
      IntRef maxWidth = new IntRef();
      maxWidth.element = ConstraintsKt.getMinWidth(constraints);
      IntRef maxHeight = new IntRef();
      maxHeight.element = ConstraintsKt.getMinHeight(constraints);
      int count = measurables.size();
      // Every child is measured with the same childConstraints. Each axis keeps its running
      // maximum, seeded with the minimum constraint.
      for (; index < count; index++) {
         IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) measurables.get(index);
         measurable.getParentData();
         Placeable placeable = measurable.measure(childConstraints);
         placeables[index] = placeable;
         maxWidth.element = Math.max(maxWidth.element, placeable.width);
         maxHeight.element = Math.max(maxHeight.element, placeable.height);
      }
      return scope.layout(maxWidth.element, maxHeight.element, alignmentLines, new BoxChildrenPlacementAction(placeables, measurables, scope, maxWidth, maxHeight, this));
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the alignment hash plus 1231 or 1237, the values Boolean.hashCode
      // gives for true and false.
      int alignmentHash = this.alignment.hashCode() * 31;
      boolean propagate = this.propagateMinConstraints;
      int propagateHash;
      if (propagate) {
         propagateHash = 1231;
      } else {
         propagateHash = 1237;
      }

      return alignmentHash + propagateHash;
   }

   @Override
   public final String toString() {
      BiasAlignment alignment = this.alignment;
      boolean propagate = this.propagateMinConstraints;
      return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagate + ")";
   }

   public BoxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }
}
