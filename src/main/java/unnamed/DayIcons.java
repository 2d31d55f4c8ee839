package unnamed;

/** The day-of-week condition's icon (Material Filled CalendarViewWeek). */
public final class DayIcons {
    private DayIcons() {
    }

    public static IconResource weekdayIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CalendarViewWeekKt.getCalendarViewWeek(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The clear-sky icon by day. */
    public static IconResource clearDay() {
        return IconResource.of(androidx.compose.material.icons.filled.WbSunnyKt.getWbSunny(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
