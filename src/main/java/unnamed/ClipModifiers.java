package unnamed;

/** Modifier.clip(shape) (androidx.compose.ui.draw). */
public final class ClipModifiers {
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, (androidx.compose.ui.graphics.Shape) shape);
    }
}
