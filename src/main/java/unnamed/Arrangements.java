package unnamed;


/** Arrangement's Top and Start under another holder name (see InsetsDefaults). */
public final class Arrangements {
    public static final UiVerticalArrangement top = InsetsDefaults.top;
    public static final UiHorizontalArrangement start = InsetsDefaults.start;
    public static final UiVerticalArrangement TOP = top, columnTop = top;
    public static final UiHorizontalArrangement START = start, rowStart = start;
    public static final UiArrangement center = Arrangement.CENTER;
    public static final UiArrangement spaceBetween = new UiArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); see Arrangement.iconButton. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiIconButton(onClick, modifier, enabled, colors, interactionSource, content, defaults, composer, changed);
    }

    /** A request card's button label (Done). */
    public static final ComposableHost buttonContent = DialogContents.CONFIRM_LABEL;
}
