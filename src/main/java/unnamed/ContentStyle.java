package unnamed;

/** The shape a content screen or menu is drawn in. */
public interface ContentStyle extends androidx.compose.ui.graphics.Shape {
}
