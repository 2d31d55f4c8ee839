package unnamed;

/**
 * foundation's Arrangement values under this holder's names (Top, Start, Center as the wrappers of
 * UiAlignments.kt), and the material and state calls some files make through it.
 */
public final class Arrangement {
    public static final UiVerticalArrangement TOP = InsetsDefaults.top, top = TOP, Top = TOP, verticalTop = TOP;
    public static final UiHorizontalArrangement START = InsetsDefaults.start, start = START, horizontalStart = START;
    public static final UiArrangement CENTER = new UiArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter()),
            center = CENTER, Center = CENTER;

    /** mutableFloatStateOf(value): a real MutableFloatState. */
    public static androidx.compose.runtime.MutableFloatState mutableFloatStateOf(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); see UiControlsKt.uiIconButton. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiIconButton(onClick, modifier, enabled, colors, interactionSource, content, defaults, composer, changed);
    }

    /** WindowInsets(left, 0, 0, 0) in pixels (the other sides defaulted). */
    public static androidx.compose.foundation.layout.WindowInsets insets(int left, int mask) {
        return androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(left, 0, 0, 0);
    }
}
