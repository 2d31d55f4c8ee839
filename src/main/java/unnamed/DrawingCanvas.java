/*
 * Declares the drawing operations a canvas implementation must supply. These are shapes, images
 * and paths drawn with a caller-supplied Paint, plus clipping, transforms and save/restore calls.
 * drawRect is the single static helper and the only member with a body.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * Canvas drawing operations. Colours, strokes and styles come from the Paint passed to each
 * call.
 */
public interface DrawingCanvas {

    public void drawImage(ImageBitmap image, Paint paint);

    public void drawRoundRect(IteratorHolder roundRect, Paint paint);

    public void drawRectWithStyle(float var1, float var2, float var3, float var4, int var5);

    /**
     * Passes the rect's left, top, right and bottom fields straight to drawRectWithStyle with a
     * fixed last argument of 1; no Paint is involved on this path.
     */
    static void drawRect(DrawingCanvas canvas, IteratorHolder rect) {
        canvas.drawRectWithStyle(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    public void drawOval(float left, float top, float right, float bottom, Paint paint);

    public void drawCircle(float radius, long center, Paint paint);

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);


    public void drawArcOutline(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);

    public void drawPath(Path path, Paint paint);

    public void drawLine(long start, long end, Paint paint);

    public void clipPath(Path path);

    public void concat(float[] matrix);

    public void translate(float dx, float dy);

    public void scale(float sx, float sy);

    public void rotate(float degrees);

    public void save();

    public void restore();

    public void reset();

    public void restoreAll();

    public void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, Paint paint);

}
