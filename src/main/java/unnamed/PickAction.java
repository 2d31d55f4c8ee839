package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A content card's pick or save (ContentCards), by kind: 9 saves the birthdays card: the condition goes to the step
 * with a ContactEventContent naming it (onSaveWithConditions); 10 picks a log card for the session card (its id into the
 * state) and closes the picker.
 */
public final class PickAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final byte kind;

    public PickAction(Object first, Object second, MutableState third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            ContactEventCondition condition = (ContactEventCondition) second;
            String title = StringChecks.trim((String) third.getValue()).toString();
            ((Function2) first).invoke(new ContactEventContent(condition.id, StringChecks.isBlank(title) ? null : title),
                    java.util.Collections.singletonList(condition));
        } else {
            ((MutableState) second).setValue(((TargetRef) first).actionId);
            third.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
