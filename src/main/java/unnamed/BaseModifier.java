package unnamed;

/** A name for androidx.compose.ui.Modifier; INSTANCE is Modifier.Companion. */
public interface BaseModifier extends UiModifier {
    UiModifiers INSTANCE = UiModifiers.companion();
    UiModifiers instance = UiModifiers.companion();

    UiModifiers then(androidx.compose.ui.Modifier other);
}
