/*
 * Result callback for activity-result launchers. f, invoke and map all lead to one switch on
 * $$kind. Kind 4 looks up the display name for a picked contact Uri and passes the Uri string and
 * the name to onPick. Kind 0 receives a map of permission results and any other kind a single
 * Boolean, and both then call PermissionScreen.onPermissionResult with the stored context,
 * activity, clock and states instead of using the result values.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class ActivityResultHandler implements Transformer, cp1
{
    public final byte $$kind;
    public final Context context;
    public final Activity activity;
    public final ClockSource clock;
    public final MutableState2 firstState;
    public final MutableState2 secondState;
    /** Kind 4 (the contact-event form's person picker): gets the picked contact's Uri and display name. */
    public final kotlin.jvm.functions.Function2 onPick;

    public ActivityResultHandler(final Context context, final Activity activity, final ClockSource clock, final MutableState2 firstState, final MutableState2 secondState, final byte b) {
        this.$$kind = b;
        this.context = context;
        this.activity = activity;
        this.clock = clock;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onPick = null;
    }

    /**
     * Constructor for kind 4, which reads only context and onPick. Every other field is left null.
     */
    public ActivityResultHandler(final kotlin.jvm.functions.Function2 onPick, final Context context, final byte b) {
        this.$$kind = b;
        this.context = context;
        this.activity = null;
        this.clock = null;
        this.firstState = null;
        this.secondState = null;
        this.onPick = onPick;
    }

    @Override
    public final Object f(final Object o) {
        return map(o);
    }

    @Override
    public final Object invoke(final Object o) {
        return map(o);
    }

    @Override
    public final Object map(final Object o) {
        switch ($$kind) {
            case 4 : {
                // A picked contact: its Uri and display name; backing out of the picker gives null and changes nothing.
                if (o != null) {
                    android.net.Uri uri = (android.net.Uri) o;
                    String name = null;
                    // Asks for the display name column only, and try-with-resources closes the
                    // cursor. A null or empty cursor, or a RuntimeException thrown by the query,
                    // leaves name null, and the Uri is still passed on.
                    try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                            new String[]{android.provider.ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            name = cursor.getString(0);
                        }
                    } catch (RuntimeException e) {
                        name = null;
                    }
                    onPick.invoke(uri.toString(), name);
                }
                return Unit.INSTANCE;
            }
            case 0 :
                ((Map)o).getClass();
                PermissionScreen.onPermissionResult(context, activity, clock, firstState, secondState);
                return Unit.INSTANCE;
            default :
                ((Boolean)o).booleanValue();
                PermissionScreen.onPermissionResult(context, activity, clock, firstState, secondState);
                return Unit.INSTANCE;
        }
    }
}
