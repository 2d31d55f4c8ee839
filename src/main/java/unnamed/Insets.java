package unnamed;

/**
 * Insets for each edge at a given density. Left and right also depend on layout direction.
 */
public interface Insets {
    int getTop(DensityScope density);

    int getBottom(DensityScope density);

    int getLeft(DensityScope density, LayoutDirectionKind layoutDirection);

    int getRight(DensityScope density, LayoutDirectionKind layoutDirection);
}
