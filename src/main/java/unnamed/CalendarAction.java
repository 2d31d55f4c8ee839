package unnamed;

import kotlin.Unit;

/**
 * The calendar card's confirm: hands the calendar condition to onSave, keeping the edited
 * condition's id (else a new one): the chosen calendar (none: any), the title keyword (blank: any
 * event), whether the event needs a location and must be accepted, the lead minutes and whether it
 * holds during the event.
 */
public final class CalendarAction implements ActionCallback {
    public final Transformer onSave;
    public final CalendarCondition draft;
    public final int minutes;
    public final MutableState calendarState;
    public final MutableState titleState;
    public final MutableState locationState;
    public final MutableState acceptedState;
    public final MutableState duringState;

    public CalendarAction(Transformer onSave, CalendarCondition draft, int minutes, MutableState calendarState, MutableState titleState,
            MutableState locationState, MutableState acceptedState, MutableState duringState) {
        this.onSave = onSave;
        this.draft = draft;
        this.minutes = minutes;
        this.calendarState = calendarState;
        this.titleState = titleState;
        this.locationState = locationState;
        this.acceptedState = acceptedState;
        this.duringState = duringState;
    }

    @Override
    public Object invoke() {
        CalendarInfo calendar = (CalendarInfo) ((MutableState2) calendarState).getValue();
        String title = ((String) ((MutableState2) titleState).getValue()).trim();
        onSave.map(new CalendarCondition(draft != null ? draft.id : FragmentStateUtil.randomUuid(), calendar != null ? calendar.id : null,
                title.isEmpty() ? null : title, (Boolean) ((MutableState2) locationState).getValue(),
                (Boolean) ((MutableState2) acceptedState).getValue(), minutes, (Boolean) ((MutableState2) duringState).getValue()));
        return Unit.INSTANCE;
    }
}
