package unnamed;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;

public final class BackgroundDrawer implements ValueMapper {
    public final Brush painter;
    public final long offsetX;
    public final long offsetY;
    public final DrawStyleSpec colorFilter;

    /**
     * The painter is taken as a ColorBrush but stored as a plain Brush.
     */
    public BackgroundDrawer(final ColorBrush painter, final long offsetX, final long offsetY, final DrawStyleSpec colorFilter) {
        this.painter = painter;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object map(final Object o) {
        final DrawScope value = (DrawScope)o;
        value.a();
        final DrawScope drawScope = value;
        DrawUtils.drawRect(drawScope, this.painter, this.offsetX, this.offsetY, 0.0f, this.colorFilter, 104);
        return Unit.INSTANCE;
    }
}
