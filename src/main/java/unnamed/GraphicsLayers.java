package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier.graphicsLayer(scaleX, scaleY, alpha, ...) as the files call it: mask = the real $default bits
 * (131064: only scaleX, scaleY and alpha given); a parameter whose bit is set keeps its default 1.
 */
public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    public static <T extends Modifier> T graphicsLayer(Modifier m, float scaleX, float scaleY, float alpha, float translationX, Object shape, int mask) {
        return UiModifiers.wrap(UiGraphicsKt.scaledLayer(UiModifiers.unwrap(m),
                (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY, (mask & 4) != 0 ? 1f : alpha));
    }
}
