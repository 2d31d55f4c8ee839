package unnamed;

import android.graphics.Bitmap;

/** A decoded image ready to show (its ImageBitmap) for MarkdownPdfKt.LoadedImage. */
public final class BitmapData {
    public final androidx.compose.ui.graphics.ImageBitmap image;

    public BitmapData(Bitmap bitmap) {
        this.image = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
