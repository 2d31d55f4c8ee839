package unnamed;

/** A name for androidx.compose.ui.Modifier; INSTANCE is Modifier.Companion (as DefaultPadding). */
public interface ModifierRoot extends androidx.compose.ui.Modifier {
    UiModifiers INSTANCE = UiModifiers.companion();
}
