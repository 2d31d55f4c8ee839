package unnamed;

/** A border of the given width and colour (BorderStroke). */
public final class ProgressAnimation {
    public static androidx.compose.foundation.BorderStroke border(float width, long color) {
        return BorderSpec.of(width, color);
    }
}
