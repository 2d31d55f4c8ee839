package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** compose-ui FontFamily.Default under ComposeLambda4's holder name. */
public final class Fonts {
    public static final FontFamily DEFAULT = FontFamily.Companion.getDefault();

    private Fonts() {
    }
}
