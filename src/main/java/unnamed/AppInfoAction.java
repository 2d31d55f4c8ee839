package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The rows of an app's actions sheet (ScreenContentLambda3 kind 7): each closes the sheet first, then kind 0 opens
 * the app's system page, 1 asks the system to uninstall it, 2 runs the sheet's open action (starts the app).
 */
public final class AppInfoAction implements ap1 {
    public final Action onClose;
    public final Context context;
    public final AppEntry app;
    public final Action then;
    public final byte kind;

    public AppInfoAction(Action onClose, Context context, AppEntry app, byte kind) {
        this.onClose = onClose;
        this.context = context;
        this.app = app;
        this.then = null;
        this.kind = kind;
    }

    public AppInfoAction(Action onClose, Action then, byte kind) {
        this.onClose = onClose;
        this.context = null;
        this.app = null;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onClose.invoke();
        if (kind == 0) {
            CallHomeIconSource.openTarget(context, app.packageName);
        } else if (kind == 1) {
            IntentLauncher.launch(context, new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", app.packageName, null)));
        } else {
            then.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
