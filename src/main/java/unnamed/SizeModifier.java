package unnamed;

/** A name of Modifier the files declare values with; the value is a UiModifiers. */
public interface SizeModifier extends androidx.compose.ui.Modifier {
}
