package unnamed;

/** A name for androidx.compose.ui.Modifier; a is Modifier.Companion. */
public interface nx2 extends androidx.compose.ui.Modifier {
    UiModifiers a = UiModifiers.companion();

    UiModifiers then(androidx.compose.ui.Modifier other);
}
