package unnamed;

/** A name for androidx.compose.ui.Modifier (the fillMaxSize modifier's type); values are UiModifiers. */
public interface FillModifier extends androidx.compose.ui.Modifier {
}
