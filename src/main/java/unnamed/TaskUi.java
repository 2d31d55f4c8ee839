package unnamed;

/** The task and mode cards' icons, and the calendar card's calendars (with their permission). */
public final class TaskUi {
    private TaskUi() {
    }

    public static IconResource taskIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TaskAltKt.getTaskAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource modeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LayersKt.getLayers(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The calendar card's calendars and their permission (App.rememberSessionHost), one CalendarState while they stay the same. */
    public static CalendarState rememberCalendarState(androidx.compose.runtime.Composer composer) {
        SessionHost host = App.rememberSessionHost(composer);
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY || ((CalendarState) state).calendars != host.items || ((CalendarState) state).hasPermission != host.enabled) {
            state = new CalendarState(host);
            composer.updateRememberedValue(state);
        }
        return (CalendarState) state;
    }
}
