/*
 * Draw block that runs drawContent and then paints a round rect with brush on top, in one of three
 * ways. With clipToBounds set, it draws at the origin without a clip. Otherwise, when center's
 * high float is below radius, it draws clipped to an inset rectangle. In every other case it draws
 * at the stored offsets with colorFilter, using a value from ColorUtils.withX.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;

public final class ShadowDrawAction implements Transformer
{
  public final boolean clipToBounds;
  public final Brush brush;
  public final long center;
  public final float radius;
  public final float inset;
  public final long startOffset;
  public final long endOffset;
  public final ColorFilter colorFilter;

  public ShadowDrawAction(boolean clipToBounds, Brush brush, long center, float radius, float inset, long startOffset, long endOffset, ColorFilter colorFilter)
  {
    this.clipToBounds = clipToBounds;
    this.brush = brush;
    this.center = center;
    this.radius = radius;
    this.inset = inset;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.colorFilter = colorFilter;
  }

  @Override
  public final Object map(Object input)
  {
    DrawScope receiver = (DrawScope)input;
    receiver.drawContent();
    DrawContext drawContext = DrawContext.of(receiver);
    if (clipToBounds)
    {
      DrawUtils.drawRoundRect(receiver, brush, 0L, 0L, center, null, 246);
    }
    else if (Float.intBitsToFloat((int)(center >> 32)) < radius)
    {
      // Draw clipped to the area shrunk by the inset
      float right = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - this.inset;
      // Example: a size of 100 by 50 with inset 4 clips to the rectangle from 4,4 to 96,46.
      float bottom = Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL)) - this.inset;
      // The clip does not outlive the block, even when drawing throws.
      DrawContext.clipRect(receiver, this.inset, this.inset, right, bottom, 0, () -> {
        DrawUtils.drawRoundRect(receiver, brush, 0L, 0L, center, null, 246);
        return Unit.INSTANCE;
      });
    }
    else
    {
      // Combines radius and center through ColorUtils.withX and passes the result where the other
      // branches pass center.
      long l = ColorUtils.withX(radius, center);
      DrawUtils.drawRoundRect(receiver, brush, startOffset, endOffset, l, colorFilter, 208);
    }
    return Unit.INSTANCE;
  }
}
