/*
 * Composes the birthdays card's form from seven states: a text field for the card's title, then
 * the contact-event fields (who, which event, days before, on the day) bound to the other five
 * states. The same scope, composer and changed value are handed on to ContactEventForm, so both
 * parts recompose under one group.
 */
package unnamed;

import kotlin.Unit;

/** The birthdays card's form (kind 1): the card's title, then the birthdays condition's form (ContactEventForm). */
public final class ContactEventFormContent implements ComposableContent {
    /**
     * These five states are cast to MutableState2 when the form is composed, so each must be a
     * MutableState2 or composing throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState label;
    public final androidx.compose.runtime.MutableState lookupKey;
    public final androidx.compose.runtime.MutableState eventType;
    public final androidx.compose.runtime.MutableState offset;
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState title;
    public final byte kind;

    public ContactEventFormContent(androidx.compose.runtime.MutableState label, androidx.compose.runtime.MutableState lookupKey, androidx.compose.runtime.MutableState eventType, androidx.compose.runtime.MutableState offset, androidx.compose.runtime.MutableState enabled, androidx.compose.runtime.MutableState title, byte kind) {
        this.label = label;
        this.lookupKey = lookupKey;
        this.eventType = eventType;
        this.offset = offset;
        this.enabled = enabled;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 0 of changed is clear and bit 4 is set:
        // changed 16 gives false, while 0 or 17 give true.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // The field shows title's current value and gets its update action over the same title
            // state; its label comes from the acontent_title_label string resource.
            TextFields.textField((String) title.getValue(), new TextUpdateAction(title, (byte) 0), null, true, null,
                    ResourceLabel.text(-1250050, com.sepamo.app.R.string.acontent_title_label), null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composer, 0, 0, 0);
            // Arguments go in by position: label fills the form's name slot and lookupKey its
            // phone slot, so a pick writes who into label and whoLabel into lookupKey. Swapping
            // them would swap what the two states hold.
            new ContactEventForm((MutableState2) label, (MutableState2) lookupKey, (MutableState2) eventType, (MutableState2) offset,
                    (MutableState2) enabled, (byte) 0).invoke(scope, composer, changed);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
