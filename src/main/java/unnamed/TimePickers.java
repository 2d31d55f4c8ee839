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
}
