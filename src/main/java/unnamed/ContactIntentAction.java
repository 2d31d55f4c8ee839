package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A contact card's button (ComposableBlock kind 15), by kind: 0 dials the number, 1 starts a message to it, 2 starts an
 * email to the address; then onDone runs. A device with no app for it leaves the intent unhandled.
 */
public final class ContactIntentAction implements ActionCallback {
    public final Context context;
    public final String value;
    public final Function0 onDone;
    public final byte kind;

    public ContactIntentAction(Context context, String value, Function0 onDone, byte kind) {
        this.context = context;
        this.value = value;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = kind == 0 ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value))
                : kind == 1 ? new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + value))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("ContactIntentAction", "no app for " + intent.getAction(), e);
        }
        if (onDone != null) onDone.invoke();
        return Unit.INSTANCE;
    }
}
