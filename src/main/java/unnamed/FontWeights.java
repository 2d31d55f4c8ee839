package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** compose-ui FontWeight constants under ComposableBlock's holder name. */
public final class FontWeights {
    public static final FontWeight SEMI_BOLD = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
