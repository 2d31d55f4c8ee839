package unnamed;

/** A name for androidx.compose.ui.Modifier; the constants are Modifier.Companion. */
public interface DefaultPadding extends androidx.compose.ui.Modifier {
    UiModifiers INSTANCE = UiModifiers.COMPANION;
    UiModifiers instance = UiModifiers.COMPANION;
    UiModifiers a = UiModifiers.COMPANION;
    UiModifiers DEFAULT = UiModifiers.COMPANION;
    UiModifiers COMPANION = UiModifiers.COMPANION;
    UiModifiers base = UiModifiers.COMPANION;
    UiModifiers MODIFIER = UiModifiers.COMPANION;

    UiModifiers then(androidx.compose.ui.Modifier other);
}
