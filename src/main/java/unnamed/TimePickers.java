package unnamed;

/** material3's TimePicker functions under this holder's names (parts add members). */
public final class TimePickers {
    private TimePickers() {
    }

    /** rememberTimePickerState(initialHour, initialMinute) (is24Hour: the system's format). */
    public static androidx.compose.material3.TimePickerState rememberTimePickerState(int hour, int minute, Object composer) {
        return androidx.compose.material3.TimePickerKt.rememberTimePickerState(hour, minute, false, (androidx.compose.runtime.Composer) composer, 0, 4);
    }

    public static androidx.compose.material3.TimePickerState rememberTimeState(int hour, int minute, Object composer) {
        return rememberTimePickerState(hour, minute, composer);
    }

    /** material3 TimePicker(state, modifier, colors, layoutType) as the files call it: (layoutType, changed, defaults, composer, modifier, colors, state); defaults & 4: default colors. */
    public static void picker(int layoutType, int changed, int defaults, Object composer, androidx.compose.ui.Modifier modifier, Object colors,
            androidx.compose.material3.TimePickerState state) {
        UiInputsKt.uiTimePicker(state, modifier, (defaults & 4) != 0 ? null : colors, (androidx.compose.runtime.Composer) composer, 0);
    }
}
