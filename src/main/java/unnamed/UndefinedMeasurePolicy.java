/*
 * Measure policy that, for kind 0, measures every child with the incoming constraints and sizes
 * the layout to the largest child, clamped to the constraints. Any other kind throws when
 * measuring. The shared UNDEFINED instance is kind 0, and its message string goes to the
 * superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends NoIntrinsicsMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte switchId;

    public UndefinedMeasurePolicy(String str1, byte b) {
        super(str1);
        switchId = b;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long j) {

        switch (this.switchId) {
            case 0:
                int n = list.size();

                if (n == 0) {
                    // With no children the layout takes the minimum size allowed, e.g. 0 x 0 for
                    // constraints whose minimums are 0.
                    return scope.layout(Constraints.getMinWidth(j), Constraints.getMinHeight(j), EmptyMapObject.INSTANCE
                            , new EmptyPlacementBlock((byte) 22)
                    );

                } else if (n == 1) {
                    IntrinsicMeasureScope doubVar = (IntrinsicMeasureScope)list.get(0);
                    Placeable placeable = doubVar.measure(j);

                    // Clamping keeps the size within the constraints even when the child reports
                    // one outside them.
                    return scope.layout(
                            ConstraintsUtil.constrainWidth(j, placeable.width), ConstraintsUtil.constrainHeight(j, placeable.height),
                            EmptyMapObject.INSTANCE, new SinglePlacementBlock(placeable, (byte) 10));
                } else {
                    // Measures every child and sizes the layout to the largest one.
                    ArrayList arrayList1 = new ArrayList<>(list.size());
                    int size = list.size();

                    int i = 0;
                    int lm = 0;
                    int rm = 0;

                    while (i < size) {
                        Placeable placeable = ((IntrinsicMeasureScope)list.get(i)).measure(j);

                        // Width and height maxima are taken independently, so children of 50x10
                        // and 20x40 give a 50x40 layout.
                        lm = Math.max(placeable.width, lm);
                        rm = Math.max(placeable.height, rm);

                        arrayList1.add(placeable);
                        i++;
                    }

                    return scope.layout(
                            ConstraintsUtil.constrainWidth(j, lm)
                            , ConstraintsUtil.constrainHeight(j, rm)
                            , EmptyMapObject.INSTANCE
                            , new PlaceAllAtOrigin(arrayList1, (byte) 1));
                }

            default:
                // A kind other than 0 fails only when measure is called, not at construction.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
