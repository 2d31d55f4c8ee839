/*
 * Composable content for the next-alarm card: only the minutes state reaches
 * ConditionCardForms.AlarmFields, with 0 as its changed value; scope, the incoming changed value
 * and kind are not used there.
 */
package unnamed;

import kotlin.Unit;

/** The next-alarm card's field (ConditionCards.alarmCondition): see ConditionCardForms.AlarmFields. */
public final class AlarmContent implements ComposableContent {
    public final MutableState2 minutes;
    public final byte kind;

    public AlarmContent(MutableState2 minutes, byte kind) {
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConditionCardForms.AlarmFields(minutes, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
