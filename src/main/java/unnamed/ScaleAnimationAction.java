/*
 * Graphics-layer block driven by progress. Alpha equals progress, and the layer moves toward zero
 * offset from layer height times scale. When centered is set, the layer also scales from 97% up to
 * 100%.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class ScaleAnimationAction implements Transformer
{
    public final float scale;
    public final boolean centered;
    public final AnimatedState progress;

    public ScaleAnimationAction(float scale, boolean centered, AnimatedState progress)
    {
        this.scale = scale;
        this.centered = centered;
        this.progress = progress;
    }

    @Override
    public final Object map(Object input)
    {
        GraphicsLayerScope marker = (GraphicsLayerScope) input;
        marker.setAlpha(((Number) progress.getValue()).floatValue());
        // Example: height 200, scale 0.1 and progress 0.5 give translationY 10; at progress 1 it
        // is 0.
        float progress_neg = 1.0F - ((Number) progress.getValue()).floatValue();
        marker.setTranslationY(UiGraphicsKt.layerHeight(marker) * scale * progress_neg);
        if (centered)
        {
            float t = ((Number) progress.getValue()).floatValue();
            // Progress 0.5 gives 0.985, and progress 0 gives 0.97.
            float f3 = t * 0.03F + 0.97F;
            marker.setScaleX(f3);
            marker.setScaleY(f3);
        }
        return Unit.INSTANCE;
    }
}
