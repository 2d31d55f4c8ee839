package unnamed;

/** Modifier.clip(shape) under ComposeHelpers' holder name (see ClipModifiers.clip). */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static <T extends androidx.compose.ui.Modifier> T clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
