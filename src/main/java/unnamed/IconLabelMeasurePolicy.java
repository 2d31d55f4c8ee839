/*
 * Lays out a row made of an optional leadingIcon, a required label and an optional trailingIcon,
 * each found by its layout id. The icons are measured first so that their combined width can be
 * taken out of the constraints given to the label. The row is as wide as the three widths summed
 * and as tall as the tallest piece, and ThreeItemPlacer positions them. Intrinsic widths sum over
 * all children, while intrinsic heights take the largest child value, or 0 when there are no
 * children.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IconLabelMeasurePolicy implements MeasurePolicy2 {
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            integer = ((qt2) list.get(0)).f(i);
            int last = list.size() - 1;
            int index = 1;
            // The 1 <= last guard skips the loop for a single child, whose value is returned
            // directly. On ties the earlier child's value is kept.
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((qt2) list.get(index)).f(i);
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // Sums every child's value, in line with measure placing the widths end to end.
        int size = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            i2 += ((qt2) list.get(i3)).W(i);
        }
        return i2;
    }

    @Override
    public final MeasureResult measure(wt2 wt, List list, long j) {
        int size = list.size();
        int i2 = 0;
        Object leadingItem;
        while (true) {
            if (i2 >= size) {
                leadingItem = null;
                break;
            }
            leadingItem = list.get(i2);
            // Takes the first child whose layout id is "leadingIcon". If there is none,
            // leadingItem stays null and the icon adds zero width and height.
            if (Intrinsics.areEqual(InsetsDefaults.getLayoutId((qt2) leadingItem), "leadingIcon")) {
                break;
            }
            i2++;
        }
        qt2 leadingMeasurable = (qt2) leadingItem;
        oj3 leading;
        if (leadingMeasurable != null) {
            leading = leadingMeasurable.e(ConstraintBuilder.build(j, 0, 0, 0, 0, 10));
        } else {
            leading = null;
        }
        int leadingWidth;
        if (leading != null) {
            leadingWidth = leading.e;
        } else {
            leadingWidth = 0;
        }
        int leadingHeight;
        if (leading != null) {
            leadingHeight = leading.f;
        } else {
            leadingHeight = 0;
        }
        int size2 = list.size();
        int i4 = 0;
        Object trailingItem;
        while (true) {
            if (i4 >= size2) {
                trailingItem = null;
                break;
            }
            trailingItem = list.get(i4);
            // Same search for "trailingIcon", with zero width and height when it is absent.
            if (Intrinsics.areEqual(InsetsDefaults.getLayoutId((qt2) trailingItem), "trailingIcon")) {
                break;
            }
            i4++;
        }
        qt2 trailingMeasurable = (qt2) trailingItem;
        oj3 trailing;
        if (trailingMeasurable != null) {
            trailing = trailingMeasurable.e(ConstraintBuilder.build(j, 0, 0, 0, 0, 10));
        } else {
            trailing = null;
        }
        int trailingWidth;
        if (trailing != null) {
            trailingWidth = trailing.e;
        } else {
            trailingWidth = 0;
        }
        int trailingHeight;
        if (trailing != null) {
            trailingHeight = trailing.f;
        } else {
            trailingHeight = 0;
        }
        int size3 = list.size();
        for (int i5 = 0; i5 < size3; i5++) {
            qt2 labelMeasurable = (qt2) list.get(i5);
            if (Intrinsics.areEqual(InsetsDefaults.getLayoutId(labelMeasurable), "label")) {
                // j is offset by minus the combined icon widths. For example, icons 40 and 24 wide
                // give an offset of -64.
                oj3 label = labelMeasurable.e(BitUtils.offset(-(leadingWidth + trailingWidth), 0, 2, j));
                // Example: a 40x24 leading icon, a 100x20 label and a 24x24 trailing icon give a
                // layout of 164 by 24.
                int width = label.e + leadingWidth + trailingWidth;
                int max = Math.max(leadingHeight, Math.max(label.f, trailingHeight));
                ThreeItemPlacer placer = new ThreeItemPlacer(leading, leadingHeight, max, label, leadingWidth, trailing, trailingHeight);
                return wt.n0(width, max, LayoutAlignments.EMPTY_LINES, placer);
            }
        }
        // Reached only when no child carries the "label" id, so a label child is a precondition of
        // measure.
        CollectionChecks.fail("Collection contains no element matching the predicate.");
        Check.unreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            integer = ((qt2) list.get(0)).X(i);
            int last = list.size() - 1;
            int index = 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((qt2) list.get(index)).X(i);
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        int size = list.size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            i2 += ((qt2) list.get(i3)).O(i);
        }
        return i2;
    }
}
