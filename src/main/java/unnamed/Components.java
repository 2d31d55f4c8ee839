package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Modifier padding under the names LambdaDispatcher's bodies use (see ModifierExtensions). */
public final class Components {
    private Components() {
    }

    public static <T extends Modifier> T padding(Modifier m, PaddingValues padding) {
        return ModifierExtensions.padding(m, padding);
    }

    public static <T extends Modifier> T paddingEach(Modifier m, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(m, start, top, end, bottom, 0);
    }

    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }
}
