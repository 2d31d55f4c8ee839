package unnamed;

/** Modifier.background(color, shape) under the screens' holder name (see ComposeSupport.background). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static <T extends androidx.compose.ui.Modifier> T background(androidx.compose.ui.Modifier m, long color, androidx.compose.ui.graphics.Shape shape) {
        return ComposeSupport.background(m, color, shape);
    }
}
