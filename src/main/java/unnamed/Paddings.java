package unnamed;

import kotlin.jvm.functions.Function2;

/** DialogButtonRow's (MathUtilUi) padding and its two buttons' contents. */
public final class Paddings {
    /** The back button's content: a back arrow. */
    public static final Function2 backButtonContent = (composer, changed) -> {
        DialogPartsKt.DialogBackIcon((androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    };
    /** The action button's content: the build's confirm label, Done. */
    public static final Function2 actionButtonContent = DialogContents.CONFIRM_LABEL;

    private Paddings() {
    }

    /** Modifier.padding(start, top, end, bottom) in dp; a side whose bit is set in mask (1 start, 2 top, 4 end, 8 bottom) is 0. */
    public static <T extends androidx.compose.ui.Modifier> T paddingOnly(androidx.compose.ui.Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }
}
