package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Kind 14: takes a photo for the planner's draft: a new image entry in the media store becomes the pending Uri the camera writes to.
 * Kind 12: an example of the planner's empty state was tapped: its label goes to onPrompt.
 */
public final class LaunchAction implements ActionCallback {
    public final Context context;
    public final MutableState pendingUri;
    public final ResultCallback launcher;
    public final byte kind;
    public final ValueMapper onPrompt;
    public final Shortcut example;

    public LaunchAction(Context context, MutableState pendingUri, ResultCallback launcher, byte kind) {
        this.context = context;
        this.pendingUri = pendingUri;
        this.launcher = launcher;
        this.kind = kind;
        this.onPrompt = null;
        this.example = null;
    }

    public LaunchAction(ValueMapper onPrompt, Context context, Shortcut example, byte kind) {
        this.context = context;
        this.pendingUri = null;
        this.launcher = null;
        this.kind = kind;
        this.onPrompt = onPrompt;
        this.example = example;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            onPrompt.map(context.getString(example.labelRes));
            return kotlin.Unit.INSTANCE;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "plan_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            pendingUri.setValue(uri);
            launcher.launch(uri);
        }
        return kotlin.Unit.INSTANCE;
    }
}
