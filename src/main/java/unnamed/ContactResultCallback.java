package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

/** The contact card's picked contact (kind 5): read into the state (ContentCards.loadContact); no pick leaves it as it was. */
public final class ContactResultCallback implements ValueMapper {
    public final Context context;
    public final MutableState contact;
    public final byte kind;

    public ContactResultCallback(Context context, MutableState contact, byte kind) {
        this.context = context;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public Object map(Object uri) {
        if (uri != null) {
            ContactContent picked = ContentCards.loadContact(context, (Uri) uri);
            if (picked != null) {
                contact.setValue(picked);
            }
        }
        return Unit.INSTANCE;
    }
}
