package unnamed;

/** Modifier.pointerInput(key, handler) under the screen lambdas' holder name (see ModifierExtensions.pointerInput). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static <T extends androidx.compose.ui.Modifier> T pointerInput(androidx.compose.ui.Modifier m, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return ModifierExtensions.pointerInput(m, key, handler);
    }
}
