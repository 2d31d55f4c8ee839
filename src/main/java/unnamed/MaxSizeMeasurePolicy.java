/*
 * Measure policy that measures every child with the incoming constraints and sizes the layout to
 * the largest e and the largest f among the placeables, which are handed to PlaceAllAtOrigin. Each
 * measure also stores that size, packed into one long, in state.targetSize. The four intrinsic
 * methods each return the largest result of the matching child call, or 0 when there are no
 * children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements ut2 {
    public final AnimatedVisibilityScopeState state;
    /**
     * Set by the first measure where t() is true; after that, measures with t() false no longer
     * update targetSize.
     */
    public boolean lookaheadApplied;

    public MaxSizeMeasurePolicy(AnimatedVisibilityScopeState state) {
        this.state = state;
    }

    @Override
    public final int a(q72 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Every child gets the same input i, and the first child's result seeds max, so negative
        // results survive.
        int max = ((qt2) list.get(0)).f(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            max = Math.max(max, ((qt2) list.get(i2)).f(i));
        }
        return max;
    }

    @Override
    public final int b(q72 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((qt2) list.get(0)).W(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            max = Math.max(max, ((qt2) list.get(i2)).W(i));
        }
        return max;
    }

    @Override
    public final MeasureResult g(wt2 measureScope, List list, long j) {
        pf3 mutableState = this.state.targetSize;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            oj3 placeable = ((qt2) list.get(i3)).e(j);
            i = Math.max(i, placeable.e);
            i2 = Math.max(i2, placeable.f);
            arrayList.add(placeable);
        }
        if (measureScope.t()) {
            this.lookaheadApplied = true;
            // Packs i into the high 32 bits and i2 into the low 32; the mask stops a negative i2
            // from sign-extending, e.g. 100 and 40 give (100 << 32) | 40.
            mutableState.setValue(new e72(i2 & 4294967295L | ((long) i << 32)));
        } else if (!this.lookaheadApplied) {
            mutableState.setValue(new e72(i2 & 4294967295L | ((long) i << 32)));
        }
        return measureScope.n0(i, i2, kotlin.collections.MapsKt.emptyMap(), new PlaceAllAtOrigin(arrayList, (byte) 1));
    }

    @Override
    public final int h(q72 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((qt2) list.get(0)).X(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            max = Math.max(max, ((qt2) list.get(i2)).X(i));
        }
        return max;
    }

    @Override
    public final int j(q72 scope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((qt2) list.get(0)).O(i);
        int size = list.size();
        for (int i2 = 1; i2 < size; i2++) {
            max = Math.max(max, ((qt2) list.get(i2)).O(i));
        }
        return max;
    }
}
