/*
 * Measuring and layout contract over three VectorValueSpec values: measureSize yields a long,
 * layoutFor turns such a long into a VectorValueSpec, and layoutDefault chains the two, passing
 * the same specs to both calls.
 */
package unnamed;

public interface LayoutStrategy {
    boolean isReady();

    long measureSize(VectorValueSpec widthSpec, VectorValueSpec heightSpec, VectorValueSpec constraintsSpec);

    default VectorValueSpec layoutDefault(VectorValueSpec widthSpec, VectorValueSpec heightSpec, VectorValueSpec constraintsSpec) {
        return layoutFor(measureSize(widthSpec, heightSpec, constraintsSpec), widthSpec, heightSpec, constraintsSpec);
    }

    VectorValueSpec layoutFor(long layoutSizePx, VectorValueSpec widthSpec, VectorValueSpec heightSpec, VectorValueSpec constraintsSpec);

    VectorValueSpec layoutBefore(long sessionMaxSizeDp, VectorValueSpec widthSpec, VectorValueSpec heightSpec, VectorValueSpec constraintsSpec);
}
