package unnamed;

import android.graphics.Bitmap;

/** A picture card's image once LoadTask has decoded its file (MathUtilUi.ImageCard shows it, ImageOverlay full screen). */
public final class LoadedImage {
    public final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
