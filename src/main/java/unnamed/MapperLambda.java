package unnamed;

/**
 * Kind 17: a span as its SpanTransform makes it (ActionLambda2 kind 2's update of the spans with one id). Kind 5: ScaffoldContent's
 * graphics layer block, the layer's alpha read from the observed value.
 */
public final class MapperLambda implements ValueMapper {
    public final Object first;
    public final byte kind;

    public MapperLambda(Object first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        // Kind 1: ScreenContentFunction's gate form save, handed to the form's save.
        if (kind == 1) return ((ValueMapper) first).map(value);
        if (kind == 5) {
            ((androidx.compose.ui.graphics.GraphicsLayerScope) value).setAlpha(((Number) ((ObservableValue) first).getValue()).floatValue());
            return kotlin.Unit.INSTANCE;
        }
        return ((SpanTransform) first).map(value);
    }
}
