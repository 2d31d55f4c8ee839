package unnamed;


/** Arrangement's Top and Start under another holder name (see InsetsDefaults). */
public final class Arrangements {
    public static final UiVerticalArrangement top = InsetsDefaults.top;
    public static final UiHorizontalArrangement start = InsetsDefaults.start;

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); see Arrangement.iconButton. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiIconButton(onClick, modifier, enabled, colors, interactionSource, content, defaults, composer, changed);
    }
}
