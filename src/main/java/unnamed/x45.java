package unnamed;

/** RectangleShape under its shrunk holder name (as a theme shape, f14). */
public final class x45 {
    public static final f14 F1 = new f14(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private x45() {
    }
}
