package unnamed;

/**
 * Canvas drawing operations. Colours, strokes and styles come from the CanvasPaint passed to each
 * call.
 */
public interface DrawingCanvas {

    public void drawImage(CanvasImage image, CanvasPaint paint);

    public void drawRoundRect(IteratorHolder roundRect, CanvasPaint paint);

    public void drawRectWithStyle(float var1, float var2, float var3, float var4, int var5);

    /**
     * Draws the edges of rect through drawRectWithStyle, always with style 1.
     */
    static void drawRect(DrawingCanvas canvas, IteratorHolder rect) {
        canvas.drawRectWithStyle(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    public void drawOval(float left, float top, float right, float bottom, CanvasPaint paint);

    /**
     * The center is passed as a single long rather than as two floats.
     */
    public void drawCircle(float radius, long center, CanvasPaint paint);

    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint);


    public void drawArcOutline(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint);

    public void drawPath(CanvasPath path, CanvasPaint paint);

    public void drawLine(long start, long end, CanvasPaint paint);

    public void clipPath(CanvasPath path);

    public void concat(float[] matrix);

    public void translate(float dx, float dy);

    public void scale(float sx, float sy);

    public void rotate(float degrees);

    public void save();

    public void restore();

    public void reset();

    public void restoreAll();

    public void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstSize, CanvasPaint paint);

}
