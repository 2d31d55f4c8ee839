/*
 * Mutable set of drawing values: pivot, background colour, rotation, translation, scale defaulting
 * to 1 and stroke width defaulting to 8.
 */
package unnamed;

public final class GraphicsParams {
    public float pivotX;
    public float pivotY;
    public long backgroundColor = OriginDefaults.DEFAULT;
    public float rotation = 0.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float strokeWidth = 8.0f;
}
