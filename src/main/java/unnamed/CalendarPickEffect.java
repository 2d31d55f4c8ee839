package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * The calendar condition card's effect (moved from ToolCoroutine, its case 0): once the calendars are
 * loaded, selects the one the condition names, unless one is already selected.
 */
public final class CalendarPickEffect extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    public Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CalendarPickEffect(Object primary, Object secondary, Object tertiary, Continuation completion) {
        super(2, completion);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CalendarPickEffect((CalendarCondition) this.primary, (SessionHost) this.secondary, (MutableState2) this.tertiary, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CalendarPickEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.tertiary;
        Object obj2 = this.secondary;
        MutableState2 mutableState2 = (MutableState2) obj;
        PlannerUtils.throwIfFailure($result);
        CalendarCondition calendarCondition = (CalendarCondition) this.primary;
        // Fills the selected calendar only when the condition names a calendar id and
        // nothing is selected yet, so a choice the user already made is never
        // overwritten.
        if ((calendarCondition != null ? calendarCondition.calendarId : null) != null) {
            List list = ConditionCards.cardTypes;
            if (((CalendarInfo) mutableState2.getValue()) == null) {
                Iterator it = ((List) ((SessionHost) obj2).items).iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    Object next = it.next();
                    long j = ((CalendarInfo) next).id;
                    Long l2 = calendarCondition.calendarId;
                    if (l2 != null && j == l2.longValue()) {
                        match = next;
                        break;
                    }
                }
                // When no item has that id, null is stored, which leaves the selection
                // empty.
                mutableState2.setValue((CalendarInfo) match);
                return unit;
            }
        }
        return unit;
    }
}
