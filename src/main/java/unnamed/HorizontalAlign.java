package unnamed;

/** A name of Alignment.Horizontal the files declare values with; the value is a UiHorizontal (UiAlignments.kt). */
public interface HorizontalAlign extends androidx.compose.ui.Alignment.Horizontal {
}
