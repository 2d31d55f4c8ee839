package unnamed;

import android.content.Context;

/** The task and mode cards' icons, and the calendar card's calendars (read once per form). */
public final class TaskUi {
    private TaskUi() {
    }

    public static IconResource taskIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.TaskAltKt.getTaskAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource modeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LayersKt.getLayers(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static CalendarState rememberCalendarState(androidx.compose.runtime.Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            CalendarState calendars = new CalendarState();
            calendars.load((Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            composer.updateRememberedValue(calendars);
            state = calendars;
        }
        return (CalendarState) state;
    }
}
