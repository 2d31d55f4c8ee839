package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The image card's picked image: copied into the app's files off the main thread (ResponseUtils.importBytes), then shown; loading meanwhile. */
public final class ImagePickedCallback implements ValueMapper {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final Context context;
    public final MutableState image;

    public ImagePickedCallback(CoroutineScope scope, MutableState loading, Context context, MutableState image) {
        this.scope = scope;
        this.loading = loading;
        this.context = context;
        this.image = image;
    }

    @Override
    public Object map(Object uri) {
        if (uri == null) {
            return Unit.INSTANCE;
        }
        loading.setValue(Boolean.TRUE);
        ImageContent previous = (ImageContent) image.getValue();
        new Thread(() -> {
            ImageContent imported = ResponseUtils.importBytes(() -> {
                try {
                    return context.getContentResolver().openInputStream((Uri) uri);
                } catch (java.io.FileNotFoundException e) {
                    return null;
                }
            }, context, previous != null ? previous.caption : "");
            new Handler(Looper.getMainLooper()).post(() -> {
                if (imported != null) {
                    image.setValue(imported);
                }
                loading.setValue(Boolean.FALSE);
            });
        }, "image-import").start();
        return Unit.INSTANCE;
    }
}
