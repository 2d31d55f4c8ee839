package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;

/** Thin alias of the drawscope Fill style under the files' names. */
public final class FillStyle {
    public static final Fill INSTANCE = Fill.INSTANCE;
    public static final Fill instance = INSTANCE;

    private FillStyle() {
    }
}
