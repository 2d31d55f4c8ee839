/*
 * Draws the node's content, then draws a rectangle filled with the stored Brush over it, using the
 * stored offsets and DrawStyle. map receives the DrawScope and returns Unit.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;

public final class BackgroundDrawer implements ValueMapper {
    public final Brush painter;
    public final long offsetX;
    public final long offsetY;
    public final androidx.compose.ui.graphics.drawscope.DrawStyle colorFilter;

    /**
     * The painter is any Brush; it fills the rectangle drawn over the content.
     */
    public BackgroundDrawer(final Brush painter, final long offsetX, final long offsetY, final androidx.compose.ui.graphics.drawscope.DrawStyle colorFilter) {
        this.painter = painter;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object map(final Object o) {
        final DrawScope value = (DrawScope)o;
        // Content is drawn before the rectangle so that the rectangle lands on top. Swapping the
        // two calls would hide the rectangle under the content.
        value.drawContent();
        final DrawScope drawScope = value;
        DrawUtils.drawRect(drawScope, this.painter, this.offsetX, this.offsetY, 0.0f, this.colorFilter, 104);
        return Unit.INSTANCE;
    }
}
