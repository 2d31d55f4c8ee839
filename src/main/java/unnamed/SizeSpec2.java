/*
 * Size settings where only the two sizes and the radius must be given; the rest have defaults,
 * including a 48 by 48 touch size packed by ComposeLayout.packSize.
 */
package unnamed;

public interface SizeSpec2 {
    long getPrimarySize();

    long getSecondarySize();

    float getRadius();

    default float getElevation() {
        return 0.0f;
    }

    default float getStrokeWidth() {
        return 16.0f;
    }

    default float getMaxScale() {
        return 2.0f;
    }

    default float getMinimumWidth() {
        return Float.MAX_VALUE;
    }

    default long getTouchSize() {
        return ComposeLayout.packSize(48.0f, 48.0f);
    }
}
