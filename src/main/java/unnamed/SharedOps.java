package unnamed;

/** ComposedModifier materializing under this holder's name (see ComposeLayout.materialize). */
public final class SharedOps {
    private SharedOps() {
    }

    /** The modifier with a press indication (the mode list's PressScale). */
    public static androidx.compose.ui.Modifier withIndication(androidx.compose.ui.Modifier modifier, PressScale indication) {
        return indication.modify(modifier);
    }

    public static androidx.compose.ui.Modifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materialize(composer, modifier);
    }
}
