package unnamed;

import androidx.compose.material3.TimePickerState;
import kotlin.Unit;

/**
 * The weekday card's fields (ConditionCards.showWeekdayCondition): see ConditionCardForms.WeekdayFields.
 * edge (which time the card's tab shows) is kept; both times show at once.
 */
public final class WeekdayFormContent implements ComposableContent {
    public final TimePickerState start, end;
    public final MutableState2 days, allDay, hasEnd, edge;

    public WeekdayFormContent(TimePickerState start, TimePickerState end, MutableState2 days, MutableState2 allDay, MutableState2 hasEnd, MutableState2 edge) {
        this.start = start;
        this.end = end;
        this.days = days;
        this.allDay = allDay;
        this.hasEnd = hasEnd;
        this.edge = edge;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConditionCardForms.WeekdayFields(start, end, days, allDay, hasEnd, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
