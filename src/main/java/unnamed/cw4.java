package unnamed;

/** R8 holder: u = material3 rememberTimePickerState(hour, minute) (see TimePickers; parts add members). */
public final class cw4 {
    private cw4() {
    }

    public static androidx.compose.material3.TimePickerState u(int hour, int minute, Object composer) {
        return TimePickers.rememberTimePickerState(hour, minute, composer);
    }
}
