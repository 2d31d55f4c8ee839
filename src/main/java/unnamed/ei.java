package unnamed;

/** androidx ContextCompat statics under their R8 names (parts ADD the others: j, l, j0, J ...). */
public final class ei {
    private ei() {
    }

    /** Arrangement.Start, Arrangement.Top, Arrangement.Center (sweepF). */
    public static final UiHorizontalArrangement j = Arrangements.start;
    public static final UiVerticalArrangement l = Arrangements.top;
    public static final UiArrangement n = Arrangements.center;

    /** compose-ui Modifier.layoutId(layoutId) (sweepF). */
    public static <T extends androidx.compose.ui.Modifier> T j0(androidx.compose.ui.Modifier m, Object layoutId) {
        return UiModifiers.wrap(androidx.compose.ui.layout.LayoutIdKt.layoutId(UiModifiers.unwrap(m), layoutId));
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) (see Arrangements.iconButton) (sweepF). */
    public static void J(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Arrangements.iconButton(onClick, modifier, enabled, colors, interactionSource, content, (androidx.compose.runtime.Composer) composer,
                changed, defaults);
    }

    /** The checklist's add button content (ChecklistCardParts.checklistAddContent). */
    public static final Object v = ChecklistCardParts.getChecklistAddContent();

    /** The deck review's placeholder content (Util.emptyDeckPlaceholder): the how-to (StringResourceContent kind 9). */
    public static final ComposableHost x = new ComposableHost(-1240301, false, new StringResourceContent((byte) 9));

    /** The finished deck card's button label (Util.deckFinishedCard): Done, the dialogs' confirm label. */
    public static final ComposableHost y = DialogContents.CONFIRM_LABEL;
}
