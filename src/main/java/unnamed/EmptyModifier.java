package unnamed;

/** A name for androidx.compose.ui.Modifier; INSTANCE is Modifier.Companion. */
public interface EmptyModifier extends androidx.compose.ui.Modifier {
    UiModifiers INSTANCE = UiModifiers.COMPANION;
    UiModifiers instance = UiModifiers.COMPANION;

    UiModifiers then(androidx.compose.ui.Modifier other);
}
