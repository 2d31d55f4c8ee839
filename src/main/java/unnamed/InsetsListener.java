/*
 * A window-insets animation callback that adjusts the insets it is given by the gap between a
 * view's content and the view's edges. The kind byte selects how that gap is measured: 0 reads the
 * x65 layout coordinates against the root size, and any other value measures a k31 container's
 * first child. onStart adjusts both halves of the bounds holder and onProgress the running insets,
 * each leaving its input untouched when every gap is zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import java.util.List;

public final class InsetsListener extends InsetsAnimationCallback {
    public final byte kind;
    public final ViewGroup view;

    public InsetsListener(ViewGroup viewGroup, byte b) {
        super(1);
        this.kind = b;
        this.view = viewGroup;
    }

    @Override
    public final TaggedHolder onStart(pb5 animation, TaggedHolder bounds) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        int bottom = 0;
        switch (kind) {
            case 0: {
                // insets the bounds by the distance between the layout and the edges of its root
                l52 coordinates = ((x65) view).D.J.c;
                // The gap is measured only when coordinates.g0.r is set; otherwise the bounds pass
                // through unchanged.
                if (coordinates.g0.r) {
                    // The returned long holds x in the high 32 bits and y in the low 32; negative
                    // left or top values clamp to 0.
                    long topLeft = fs1.M(coordinates.N(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    // The root size uses the same packing, with width in the high bits and height
                    // in the low bits.
                    long rootSize = lz2.y(coordinates).L();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinates.g;
                    // The layout's integer width and height are repacked as float bits so that the
                    // bottom-right corner is mapped in the same way as the top-left one.
                    long bottomRight = fs1.M(coordinates.N((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // The right and bottom gaps are the root extent minus the corner; a root 1080
                    // wide with the corner at x 1000 gives 80, and a corner past the edge gives 0.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int remaining = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (remaining >= 0) {
                        bottom = remaining;
                    }
                    // A new holder is built only when some gap is nonzero, so content that fills
                    // the root keeps the original bounds object.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        bounds = new TaggedHolder(xm.j((Insets) bounds.f, left, top, right, bottom), xm.j((Insets) bounds.g, left, top, right, bottom), (byte) 28);
                    }
                }
                return bounds;
            }
            default: {
                k31 container = (k31) view;
                // When container.q is set, the bounds are returned without any adjustment.
                if (!container.q) {
                    View childAt = container.getChildAt(0);
                    // Each gap is the first child's distance from a container edge, floored at 0;
                    // a container 100 tall whose child ends at 90 gives bottom 10.
                    int left = Math.max(0, childAt.getLeft());
                    int top = Math.max(0, childAt.getTop());
                    int right = Math.max(0, container.getWidth() - childAt.getRight());
                    int bottomInset = Math.max(0, container.getHeight() - childAt.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottomInset != 0) {
                        Insets inset = Insets.of(left, top, right, bottomInset);
                        int insetLeft = inset.left;
                        int insetTop;
                        int insetRight;
                        int insetBottom;
                        // Both halves of the holder receive the same four values through
                        // BudgetWrapperSource.a.
                        bounds = new TaggedHolder(BudgetWrapperSource.a((Insets) bounds.f, insetLeft, insetTop = inset.top, insetRight = inset.right, insetBottom = inset.bottom),
                                BudgetWrapperSource.a((Insets) bounds.g, insetLeft, insetTop, insetRight, insetBottom), (byte) 28);
                    }
                }
                return bounds;
            }
        }
    }

    @Override
    public final BudgetWrapperSource onProgress(BudgetWrapperSource insets, List list) {
        byte kind = this.kind;
        ViewGroup view = this.view;
        switch (kind) {
            case 0:
                // Kind 0 hands the running insets to the view's own k method.
                return ((x65) view).k(insets);
            default: {
                k31 container = (k31) view;
                if (!container.q) {
                    View childAt = container.getChildAt(0);
                    // The same gaps as in onStart are measured again on each progress call rather
                    // than taken from that earlier measurement.
                    int left = Math.max(0, childAt.getLeft());
                    int top = Math.max(0, childAt.getTop());
                    int right = Math.max(0, container.getWidth() - childAt.getRight());
                    int bottom = Math.max(0, container.getHeight() - childAt.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // The running insets are replaced only when some gap is nonzero.
                        insets = insets.a.r(left, top, right, bottom);
                    }
                }
                return insets;
            }
        }
    }
}
