package unnamed;

/** The shape a label is drawn in (LabeledText.render); no file holds more of it. */
public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
