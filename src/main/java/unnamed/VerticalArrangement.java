package unnamed;

/** A name of Arrangement.Vertical the files declare values with; the value is a UiVerticalArrangement (UiAlignments.kt). */
public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
