/*
 * Runs a contact action on a target string and then calls the callback. The kind chooses the
 * action: dial, text message, email, open the target through CallHomeIconSource, or view it as a
 * URI. Each launch goes through the stored Context, and invoke always returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

public final class ContactActionTask implements ActionCallback {
    /**
     * Chooses the branch in invoke. The first constructor takes it from the caller, and the other
     * two fix it at 6 and 5.
     */
    public final byte kind;
    public final Context context;
    public final Action callback;
    public final String target;

    public ContactActionTask(Context context, String str, Action action, byte b) {
        this.kind = b;
        this.context = context;
        this.target = str;
        this.callback = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Context context = this.context;
        Action action = this.callback;
        String str = this.target;
        switch (b) {
            case 0:
                // Kinds 0 and 3 open the dialer with the target as a tel: URI. The callback then
                // runs.
                IntentLauncher.launch(context, new Intent("android.intent.action.DIAL", Objects.requireNonNull(Uri.parse("tel:" + str))));
                action.invoke();
                break;
            case 1:
                // Kinds 1 and 4 address a text message through smsto:. Kind 2 addresses an email
                // through mailto:.
                IntentLauncher.launch(context, new Intent("android.intent.action.SENDTO", Objects.requireNonNull(Uri.parse("smsto:" + str))));
                action.invoke();
                break;
            case 2:
                IntentLauncher.launch(context, new Intent("android.intent.action.SENDTO", Objects.requireNonNull(Uri.parse("mailto:" + str))));
                action.invoke();
                break;
            case 3:
                IntentLauncher.launch(context, new Intent("android.intent.action.DIAL", Objects.requireNonNull(Uri.parse("tel:" + str))));
                action.invoke();
                break;
            case 4:
                IntentLauncher.launch(context, new Intent("android.intent.action.SENDTO", Objects.requireNonNull(Uri.parse("smsto:" + str))));
                action.invoke();
                break;
            case 5:
                // Kind 5 is the only kind that runs the callback before opening the target.
                action.invoke();
                CallHomeIconSource.openTarget(context, str);
                break;
            default:
                // Any other kind, including the 6 set by the String-first constructor, views the
                // target as a URI. A null target skips the launch. Any exception from parsing or
                // starting is swallowed, so the callback still runs.
                if (str != null) {
                    try {
                        Uri uri6 = Uri.parse(str);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android requires it when the
                        // activity is started from a context that is not an Activity.
                        context.startActivity(new Intent("android.intent.action.VIEW", uri6).addFlags(268435456));
                    } catch (Throwable unused6) {
                    }
                }
                action.invoke();
                break;
        }
        return unit;
    }

    public ContactActionTask(String str, Action action, Context context) {
        this.kind = (byte) 6;
        this.target = str;
        this.callback = action;
        this.context = context;
    }

    public ContactActionTask(Action action, Context context, String str) {
        this.kind = (byte) 5;
        this.callback = action;
        this.context = context;
        this.target = str;
    }
}
