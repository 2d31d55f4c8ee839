package unnamed;

import kotlin.Unit;

/** The contact-event card's fields (ConditionCards.contactEventCondition): see ConditionCardForms.ContactEventFields. */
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
        ConditionCardForms.ContactEventFields(name, phone, type, offset, onTheDay, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
