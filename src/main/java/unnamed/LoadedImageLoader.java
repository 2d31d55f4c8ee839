/*
 * Starts a background thread that decodes the data URL, then hands the bitmap to the Compose state
 * on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** MarkdownPdfKt.LoadedImage's effect (kind 25): decodes the data URL (longest side near 256 px) off the main thread, then shows it. */
public final class LoadedImageLoader implements Function2 {
    public final String dataUrl;
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public LoadedImageLoader(String dataUrl, Object state, Continuation completion, byte kind) {
        this.dataUrl = dataUrl;
        this.state = (androidx.compose.runtime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns at once, and the decode finishes later on its own thread. Each invoke starts
        // another thread.
        new Thread(() -> {
            Bitmap bitmap = MarkdownPdfKt.decodeSampledBitmap(256, dataUrl);
            if (bitmap != null) {
                // The state is written only through the main looper, and a failed decode leaves it
                // unchanged.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> state.setValue(new BitmapData(bitmap)));
            }
        }, "image-decode").start();
        return Unit.INSTANCE;
    }
}
