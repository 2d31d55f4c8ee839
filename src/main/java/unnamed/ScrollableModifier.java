/*
 * Layout node that measures its child with the incoming constraints and reports a layout of
 * exactly the child's size, with no alignment lines. Placement is left to a
 * LibraryDispatchFunction of kind 21, which holds this node and the measured size.
 */
package unnamed;
import kotlin.collections.EmptyMap;

public final class ScrollableModifier extends Base implements MeasureModifier
{
    public boolean reversed;
    public Transformer content;

    @Override
    public final boolean isEnabled()
    {
        // Always returns false, whatever the reversed and content fields hold.
        return false;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final IntrinsicMeasureScope intrinsicMeasureScope, final long constraints) {
        final IntSize intSize = intrinsicMeasureScope.measure(constraints);
        return measureScope.layout(intSize.width, intSize.height, EmptyMap.INSTANCE, new LibraryDispatchFunction(this, intSize, (byte)21));
    }
}
