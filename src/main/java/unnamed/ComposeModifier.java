package unnamed;

/** A name for androidx.compose.ui.Modifier; every value is a UiModifiers. */
public interface ComposeModifier extends androidx.compose.ui.Modifier {
    UiModifiers then(androidx.compose.ui.Modifier other);
}
