/*
 * Shrinks decoded images so the longer side fits maxSize while keeping the aspect ratio, and
 * selects allocator 1, the software allocator.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    public final short maxSize;

    public ImageDownscaleListener(int i) {
        this.maxSize = (short) i;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.getClass();
        imageInfo.getClass();
        source.getClass();
        imageDecoder.setAllocator(1);
        int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        short s = this.maxSize;
        if (max > s) {
            // For a 4000 x 3000 image and maxSize 1000, f is 0.25 and the target is 1000 x 750.
            // Images already within maxSize keep full size.
            float f = (float) s / max;
            int width = (int) (imageInfo.getSize().getWidth() * f);
            int height = (int) (imageInfo.getSize().getHeight() * f);
            // Truncation can reach 0 on a thin image: 5000 x 2 scaled to 1000 gives a height of
            // 0.4, so each side is held at 1 or more.
            if (width < 1) {
                width = 1;
            }
            if (height < 1) {
                height = 1;
            }
            imageDecoder.setTargetSize(width, height);
        }
    }
}
