/*
 * Extends Compose's Modifier with seven constants, each set from UiModifiers.companion(), and an
 * abstract then that takes another Modifier and returns a UiModifiers.
 */
package unnamed;

/** A name for androidx.compose.ui.Modifier; the constants are Modifier.Companion. */
public interface DefaultPadding extends androidx.compose.ui.Modifier {
    UiModifiers INSTANCE = UiModifiers.companion();
    UiModifiers instance = UiModifiers.companion();
    UiModifiers a = UiModifiers.companion();
    UiModifiers DEFAULT = UiModifiers.companion();
    UiModifiers COMPANION = UiModifiers.companion();
    UiModifiers base = UiModifiers.companion();
    UiModifiers MODIFIER = UiModifiers.companion();

    UiModifiers then(androidx.compose.ui.Modifier other);
}
