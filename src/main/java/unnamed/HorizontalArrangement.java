package unnamed;

/** A name of Arrangement.Horizontal the files declare values with; the value is a UiHorizontalArrangement (UiAlignments.kt). */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
