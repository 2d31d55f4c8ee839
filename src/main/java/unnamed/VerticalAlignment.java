package unnamed;

/** A name of Alignment.Vertical the files declare values with; the value is a UiVertical (UiAlignments.kt). */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
