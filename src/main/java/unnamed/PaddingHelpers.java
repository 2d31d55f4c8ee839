package unnamed;

import androidx.compose.ui.Modifier;

/** foundation padding(start, top, end, bottom) under ComposableBlock's holder name (see ModifierExtensions.padding). */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static <T extends Modifier> T padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }
}
