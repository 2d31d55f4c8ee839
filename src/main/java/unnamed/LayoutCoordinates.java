/*
 * Interface for asking where a layout node is, how large it is and how it is transformed, relative
 * to its parent, ancestors, root, window or screen. Positions and sizes travel as packed long
 * values. Its one default method answers localToRoot by asking the root to convert the point from
 * this node.
 */
package unnamed;

public interface LayoutCoordinates {
    boolean isAttached();

    long localPositionOf(LayoutCoordinates relativeTo, long relativeToLocal);

    long toRootPosition(long relativeToWindow);

    long getPositionInParent(long relativeToSource);

    long toLocalPosition(long relativeToRoot);

    long fromParentPosition(long parentPosition);

    long toScreenPosition(long relativeToWindow);

    long positionInAncestor(LayoutCoordinates ancestor, long ancestorLocal);

    LayoutCoordinates getParent();

    LayoutCoordinates getRoot();

    /** A local position in the root's coordinates (the root converts it from this node). */
    default long localToRoot(long relativeToLocal) {
        return getRoot().localPositionOf(this, relativeToLocal);
    }

    long getSize();

    IteratorHolder getRootBounds(LayoutCoordinates other, boolean clipBounds);

    void getTransform(float[] matrix);

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);
}
