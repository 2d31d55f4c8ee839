/*
 * Builds a draw step: it makes a brush from the draw scope using half of the float packed into the
 * high 32 bits of the size, then returns an onDrawWithContent result that carries the shape, the
 * clip flag, the brush and the color.
 */
package unnamed;

public final class ClipLambda implements ValueMapper {
    public final long color;
    public final Action shape;
    public final boolean clipToBounds;

    public ClipLambda(long color, Action shape, boolean clipToBounds) {
        this.color = color;
        this.shape = shape;
        this.clipToBounds = clipToBounds;
    }

    @Override // unnamed.ValueMapper
    public final Object map(Object obj) {
        DrawCacheScope drawCacheScope = (DrawCacheScope) obj;
        // The shift picks the upper 32 bits of the packed size, and intBitsToFloat reads them as a
        // float before halving.
        BrushValue brush = ColorUtils.createBrush(drawCacheScope, Float.intBitsToFloat((int) (drawCacheScope.params.getSize() >> 32)) / 2.0f);
        ColorValueHolder colorHolder = new ColorValueHolder(this.color, 5);
        return drawCacheScope.onDrawWithContent(new Callback2(this.shape, this.clipToBounds, brush, colorHolder));
    }
}
