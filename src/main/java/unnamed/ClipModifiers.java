/*
 * Clips a modifier to a shape and rewraps the result for the caller.
 */
package unnamed;

/** Modifier.clip(shape) (androidx.compose.ui.draw). */
public final class ClipModifiers {
    public static <T extends androidx.compose.ui.Modifier> T clip(androidx.compose.ui.Modifier modifier, Object shape) {
        // A shape that is not a compose Shape fails this cast.
        return UiModifiers.wrap(androidx.compose.ui.draw.ClipKt.clip(modifier, (androidx.compose.ui.graphics.Shape) shape));
    }
}
