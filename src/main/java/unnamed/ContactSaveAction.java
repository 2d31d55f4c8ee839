package unnamed;

import kotlin.Unit;

/** The contact card's Save (kind 2): hands the picked contact to onSave. */
public final class ContactSaveAction implements ActionCallback {
    public final ValueMapper onSave;
    public final MutableState contact;
    public final byte kind;

    public ContactSaveAction(ValueMapper onSave, MutableState contact, byte kind) {
        this.onSave = onSave;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSave.map(contact.getValue());
        return Unit.INSTANCE;
    }
}
