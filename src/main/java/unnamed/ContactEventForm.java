package unnamed;

import kotlin.Unit;

/**
 * The contact-event card's fields (ConditionCards.contactEventCondition): the first commit's ConditionCards.EventFormContent
 * over the card's states: who (the picked contact's uri and name; none: anyone), which event, the days before, on the day.
 */
public final class ContactEventForm implements ComposableContent {
    public final MutableState2 name, phone, type, offset, onTheDay;
    public final byte kind;

    public ContactEventForm(MutableState2 name, MutableState2 phone, MutableState2 type, MutableState2 offset, MutableState2 onTheDay, byte kind) {
        this.name = name;
        this.phone = phone;
        this.type = type;
        this.offset = offset;
        this.onTheDay = onTheDay;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ConditionCards.EventFormContent((String) name.getValue(), (String) phone.getValue(),
                (qp1) (who, whoLabel) -> { name.setValue(who); phone.setValue(whoLabel); return Unit.INSTANCE; },
                (EventType) type.getValue(), (cp1) value -> set(type, value), (String) offset.getValue(), (cp1) value -> set(offset, value),
                (Boolean) onTheDay.getValue(), (cp1) value -> set(onTheDay, value), Composer.of((androidx.compose.runtime.Composer) composer), 0);
        return Unit.INSTANCE;
    }

    private static Object set(MutableState2 state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
