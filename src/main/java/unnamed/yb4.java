package unnamed;

/** A name of androidx.compose.ui.graphics.Shape the files declare values with; the value is a RoundedCorners (UiShapes.kt). */
public interface yb4 extends androidx.compose.ui.graphics.Shape {
}
