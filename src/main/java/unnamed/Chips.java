/*
 * Forwards material3 filter-chip and assist-chip calls to their UiControlsKt versions.
 */
package unnamed;

/** material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors); see UiControlsKt.uiFilterChip. */
public final class Chips {
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick, Object label, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // The caller's changed bits are dropped and 0 is passed. defaults moves ahead of composer
        // to match the callee's parameter order.
        UiControlsKt.uiFilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, defaults, composer, 0);
    }

    /** material3 AssistChip under this name; see UiControlsKt.uiAssistChip. */
    public static void assistChip(kotlin.jvm.functions.Function0 onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object border, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // As in filterChip, changed becomes 0, and border and defaults come before composer.
        UiControlsKt.uiAssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, border, defaults, composer, 0);
    }
}
