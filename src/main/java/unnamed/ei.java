package unnamed;

/** R8 name of several helpers: a layout id modifier, an icon button and the deck review's placeholder content. */
public final class ei {
    private ei() {
    }

    /** compose-ui Modifier.layoutId(layoutId). */
    public static <T extends androidx.compose.ui.Modifier> T j0(androidx.compose.ui.Modifier m, Object layoutId) {
        return UiModifiers.wrap(androidx.compose.ui.layout.LayoutIdKt.layoutId(UiModifiers.unwrap(m), layoutId));
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) (see Arrangements.iconButton). */
    public static void J(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Arrangements.iconButton(onClick, modifier, enabled, colors, interactionSource, content, (androidx.compose.runtime.Composer) composer,
                changed, defaults);
    }

    /** The deck review's placeholder content (Util.emptyDeckPlaceholder): the how-to (StringResourceContent kind 9). */
    public static final ComposableHost x = new ComposableHost(-1240301, false, new StringResourceContent((byte) 9));
}
