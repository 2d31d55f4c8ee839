package unnamed;

/** ComposedModifier materializing under this holder's name (see ComposeLayout.materialize). */
public final class SharedOps {
    private SharedOps() {
    }

    public static androidx.compose.ui.Modifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materialize(composer, modifier);
    }
}
