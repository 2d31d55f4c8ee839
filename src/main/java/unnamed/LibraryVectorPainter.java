/*
 * Draws a vector tree built from the given root, storing the alpha from a and an optional color
 * filter from b for later calls to e. The size returned by d and the mirroring flag come from
 * observable state holders. With mirroring on in a right-to-left layout, the canvas is flipped
 * horizontally around its center before drawing.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class LibraryVectorPainter extends ve3 {
    public t00 j;
    public final pf3 e = l24.x(new sd4(0L));
    public final pf3 f = l24.x(Boolean.FALSE);
    public final h55 g;
    public final pf3 h;
    public float i;

    public LibraryVectorPainter(final zt1 root) {
        h55 vector = new h55(root);
        vector.f = new g44(this, (byte) 17);
        this.g = vector;
        h12 policy = h12.L;
        this.h = new pf3(Unit.INSTANCE, policy);
        // Full opacity until a sets another alpha.
        this.i = 1.0f;
    }

    @Override
    public final void a(float alpha) {
        this.i = alpha;
    }

    @Override
    public final void b(t00 colorFilter) {
        this.j = colorFilter;
    }

    @Override
    public final long d() {
        return ((sd4) this.e.getValue()).a;
    }

    @Override
    public final void e(d91 scope) {
        t00 colorFilter = this.j;
        h55 vector = this.g;
        // A filter set through b takes precedence; only when none was set is the vector's own
        // filter state used.
        if (colorFilter == null) {
            colorFilter = (t00) vector.g.getValue();
        }

        // Mirror horizontally around the center when auto-mirroring is on in a right-to-left layout.
        if ((Boolean) this.f.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = scope.Y();
            rd0 drawContext = scope.E();
            long previousSize = drawContext.E();
            drawContext.x().l();
            try {
                ((an1) drawContext.f).J(-1.0F, 1.0F, center);
                vector.e(scope, this.i, colorFilter);
            } finally {
                // Runs even when the vector's drawing throws, handing back the size captured
                // before the flip.
                oh4.v(drawContext, previousSize);
            }
        } else {
            vector.e(scope, this.i, colorFilter);
        }
        this.h.getValue();
    }
}
