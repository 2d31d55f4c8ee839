package unnamed;

/** R8 holder: u = material3 rememberTimePickerState(hour, minute) (see TimePickers; parts add members). */
public final class cw4 {
    private cw4() {
    }

    public static androidx.compose.material3.TimePickerState u(int hour, int minute, Object composer) {
        return TimePickers.rememberTimePickerState(hour, minute, composer);
    }

    /** material3 TimePicker as the files call it (TimePickers.picker: layoutType, changed, defaults, composer, modifier, colors, state). */
    public static void j(int layoutType, int changed, int defaults, Object composer, androidx.compose.ui.Modifier modifier, Object colors,
            androidx.compose.material3.TimePickerState state) {
        TimePickers.picker(layoutType, changed, defaults, composer, modifier, colors, state);
    }
}
