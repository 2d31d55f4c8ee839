package unnamed;

/** Border strokes under this holder's name: stroke(width, color) = BorderStroke (see BorderSpec.of). */
public final class Borders {
    private Borders() {
    }

    public static androidx.compose.foundation.BorderStroke stroke(float width, long color) {
        return BorderSpec.of(width, color);
    }
}
