package unnamed;

/** Layout defaults under this holder's names: Arrangement.Top for columns, and material3 IconButton (see Arrangement.iconButton). */
public final class LayoutDefaults {
    public static final UiVerticalArrangement columnArrangement = InsetsDefaults.top, verticalArrangement = InsetsDefaults.top;

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiIconButton(onClick, modifier, enabled, colors, interactionSource, content, defaults, composer, changed);
    }
}
