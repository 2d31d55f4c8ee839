package unnamed;

/**
 * A solid colour fill of the files' vector icons (Compose's SolidColor brush): `new Shape(color)` (and
 * SolidFill, SolidBrush, SolidColor, SolidColorFill, which extend it) with the packed colour;
 * field real is the real SolidColor.
 */
public class Shape implements GlyphStyle {
    public final long color;
    public final androidx.compose.ui.graphics.Brush real;

    public Shape(long color) {
        this.color = color;
        this.real = UiVectorsKt.solidBrush(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
