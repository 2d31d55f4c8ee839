package unnamed;

import java.util.List;

/**
 * The device calendars as the calendar condition card shows them (App.rememberSessionHost): whether
 * the app may read them (enabled), the action that asks for that permission, and the calendars
 * (CalendarInfo items).
 */
public final class SessionHost {
    public final boolean enabled;
    public final ActionCallback action;
    public final List items;

    public SessionHost(boolean enabled, ActionCallback action, List items) {
        this.enabled = enabled;
        this.action = action;
        this.items = items;
    }
}
