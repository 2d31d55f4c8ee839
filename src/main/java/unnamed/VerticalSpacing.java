package unnamed;

/** A name of Arrangement.Vertical the files declare values with; the value is a UiVerticalArrangement (UiAlignments.kt). */
public interface VerticalSpacing extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
