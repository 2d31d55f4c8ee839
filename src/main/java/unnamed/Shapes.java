package unnamed;

/** Another name of the theme's shapes (see dc4). */
public class Shapes extends dc4 {
    /** compose-ui RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    Shapes(f14[] s) {
        super(s);
    }
}
