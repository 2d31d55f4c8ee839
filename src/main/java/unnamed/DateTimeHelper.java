package unnamed;

/** foundation's Spacer under this holder's name (see Spacers). */
public final class DateTimeHelper {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The device's time zone. */
    public static DefaultZone currentZone() {
        return CurrentDate.currentTimeZone();
    }
}
