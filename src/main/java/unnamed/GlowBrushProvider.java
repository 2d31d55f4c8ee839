/*
 * Applies one scale to both axes and sets the alpha of the graphics layer it is handed, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** GlowBackground's graphicsLayer block: the glow's scale and alpha. */
public final class GlowBrushProvider implements ValueMapper {
    public final float scale;
    public final float alpha;

    public GlowBrushProvider(float scale, float alpha) {
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object map(Object value) {
        GraphicsLayerScope layer = (GraphicsLayerScope) value;
        // Using one value for X and Y keeps the glow's proportions: 1.2 makes it 20% larger each
        // way.
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        layer.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
