package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Kind 14: takes a photo for the planner's draft: a new image entry in the media store becomes the pending Uri the camera writes to.
 */
public final class LaunchAction implements ActionCallback {
    public final Context context;
    public final MutableState pendingUri;
    public final ResultCallback launcher;
    public final byte kind;

    public LaunchAction(Context context, MutableState pendingUri, ResultCallback launcher, byte kind) {
        this.context = context;
        this.pendingUri = pendingUri;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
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
