package unnamed;

/** ComposedModifier materializing under this holder's name (see ComposeLayout.materialize). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static <T extends androidx.compose.ui.Modifier> T materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materialize(composer, modifier);
    }
}
