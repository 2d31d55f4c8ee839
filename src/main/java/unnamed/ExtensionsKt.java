package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** Thin alias of androidx.core's Drawable.toBitmap (defaults: bit 0 width, bit 1 height, bit 2 config). */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, int defaults) {
        return DrawableKt.toBitmap(drawable, (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width,
                (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : height, null);
    }
}
