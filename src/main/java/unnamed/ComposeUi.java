package unnamed;

/** Compose UI glue under this holder's names: node setters (UiSetter), materializeModifier, the theme's values and material3 buttons. */
public final class ComposeUi {
    public static final UiSetter setModifier = UiSetter.MODIFIER;
    public static final UiSetter setMeasurePolicy = UiSetter.MEASURE_POLICY;
    public static final UiSetter setCompositionLocals = UiSetter.LOCALS;
    public static final UiSetter setCompositeKeyHash = UiSetter.KEY_HASH;

    public static <T extends androidx.compose.ui.Modifier> T materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materializeModifier(composer, modifier);
    }

    public static Dimen colors(Object composer) {
        return ComposeSetters.colors(composer);
    }

    public static ThemeColors typography(Object composer) {
        return ComposeSetters.typography(composer);
    }

    public static ShapeTokens shapes(Object composer) {
        return (ShapeTokens) ((androidx.compose.runtime.Composer) composer).consume(ThemeLocal.SHAPES);
    }

    /** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content); see UiControlsKt.uiButton. */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(1, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, defaults, composer, 0);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void filledButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(0, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, defaults, composer, 0);
    }

    /** A contact card's call, message or email button (R8-outlined: the unused int first, the icon and label last). */
    public static void contactActionButton(int unused, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            Object icon, String label) {
        ContentParts.contactActionButton(icon, label, onClick, composer, 0);
    }
}
