package unnamed;

/** material3 RadioButton under ComposableBlock's holder name: (selected, onClick, modifier, enabled, colors, composer, changed, defaults); see RadioControlsKt.uiRadioButton. */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static void radioButton(boolean selected, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RadioControlsKt.uiRadioButton(selected, onClick, modifier, enabled, defaults, composer, 0);
    }
}
