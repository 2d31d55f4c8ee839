package unnamed;

/** A name of Alignment the files declare values with; the value is a UiAlignment (UiAlignments.kt). */
public interface d00 extends androidx.compose.ui.Alignment {
}
