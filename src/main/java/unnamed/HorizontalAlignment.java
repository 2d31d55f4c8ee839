package unnamed;

/** A name of Alignment.Horizontal the files declare values with; the value is a UiHorizontal (UiAlignments.kt). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
