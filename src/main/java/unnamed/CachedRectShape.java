/*
 * Wraps a RectBounds as a shape. At construction it builds and configures a ShadowPaint from the
 * bounds, unless FrameSender.isEmptyRect reports them empty, in which case shadowPaint stays null.
 * Equality and hashing go by bounds alone, so two instances with equal bounds compare equal
 * whether or not they hold a paint.
 */
package unnamed;

public final class CachedRectShape extends PlanUiHelpers {
    public final RectBounds bounds;
    public final ShadowPaint shadowPaint;

    public CachedRectShape(RectBounds rectBounds) {
        this.bounds = rectBounds;
        ShadowPaint shadowPaint;
        if (!FrameSender.isEmptyRect(rectBounds)) {
            shadowPaint = ShadowPaints.create();
            ShadowPaint.configure(shadowPaint, rectBounds);
        } else {
            shadowPaint = null;
        }
        this.shadowPaint = shadowPaint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedRectShape) {
                RectBounds otherBounds = ((CachedRectShape) obj).bounds;
                if (this.bounds.equals(otherBounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final IteratorHolder getBoundsRect() {
        RectBounds rectBounds = this.bounds;
        // Each call builds a new IteratorHolder from the four edges.
        return new IteratorHolder(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }
}
