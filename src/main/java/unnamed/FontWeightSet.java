package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** compose-ui FontWeight constants under ComposeLambda4's holder name. */
public final class FontWeightSet {
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();

    private FontWeightSet() {
    }
}
