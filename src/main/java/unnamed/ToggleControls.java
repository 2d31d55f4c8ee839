package unnamed;

/** material3 Checkbox under this holder's name: (checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults); see UiControlsKt.uiCheckbox. */
public final class ToggleControls {
    private ToggleControls() {
    }

    public static void toggle(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiCheckbox(checked, onCheckedChange, modifier, enabled, defaults, composer, 0);
    }
}
