package unnamed;

/** The app-wide composable state the condition cards remember (the calendar card's device calendars). */
public final class App {
    private App() {
    }

    public static SessionHost rememberSessionHost(androidx.compose.runtime.Composer composer) {
        return CalendarAccessKt.rememberCalendarAccess(composer, 0);
    }
}
