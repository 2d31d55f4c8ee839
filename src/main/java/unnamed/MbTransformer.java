/*
 * Passes the insets to transformer for its side effects, drops the mapper's result and returns the
 * same insets object.
 */
package unnamed;

public final class MbTransformer extends ConsumedInsetsNode {
    public ValueMapper transformer;

    @Override
    public final IntrinsicSizeMeasurer computeInsets(IntrinsicSizeMeasurer insets) {
        this.transformer.map(insets);
        return insets;
    }
}
