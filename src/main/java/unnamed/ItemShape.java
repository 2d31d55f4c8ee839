package unnamed;

/** A button's shape (ComposeLayout's item buttons). */
public interface ItemShape extends androidx.compose.ui.graphics.Shape {
}
