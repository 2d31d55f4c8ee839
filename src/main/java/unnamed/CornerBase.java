package unnamed;

/** A name of androidx.compose.ui.graphics.Shape the files declare corner shapes with; the value is a RoundedCorners (UiShapes.kt). */
public interface CornerBase extends androidx.compose.ui.graphics.Shape {
}
