package unnamed;

import java.util.List;

/**
 * The device's calendars for the calendar card's form (TaskUi.rememberCalendarState, ContentCardSections variant 8): whether
 * the app may read them, the request for that permission, and the calendars (CalendarInfo items; none without calendar access).
 */
public final class CalendarState {
    public final boolean hasPermission;
    public final Fn0 requestPermission;
    public final List calendars;
    /** What the state was read from (ToolCoroutine kind 1 picks the card's calendar among its items). */
    public final SessionHost host;

    public CalendarState(SessionHost host) {
        this.host = host;
        this.hasPermission = host.enabled;
        this.requestPermission = host.action::invoke;
        this.calendars = host.items;
    }
}
