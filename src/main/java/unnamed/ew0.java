package unnamed;

/**
 * material3 DatePickerKt under its R8 holder name: b = DatePicker (DatePickers.datePicker), h = its
 * private IconButtonWithTooltip(onClick, icon, contentDescription, modifier, enabled) (PrepareLambda is
 * h's restart lambda).
 */
public final class ew0 {
    private ew0() {
    }

    public static void b(androidx.compose.material3.DatePickerState state, androidx.compose.ui.Modifier modifier, Object dateFormatter,
            Object colors, Object title, Object headline, boolean showModeToggle, Object focusRequester, Object composer, int changed,
            int defaults) {
        DatePickers.datePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester, composer, changed,
                defaults);
    }

    public static void h(kotlin.jvm.functions.Function0 onClick, Object icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object composer, int changed, int defaults) {
        IconButtonWithTooltipKt.iconButtonWithTooltip(onClick, icon, contentDescription, modifier, enabled, defaults,
                (androidx.compose.runtime.Composer) composer, changed);
    }
}
