package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** A graphicsLayer block over an observed value; kind 1 turns the layer by the value in degrees (ContentLambda6 kind 22's arrow). */
public final class LayerBlock implements ValueMapper {
    public final ObservableValue value;
    public final byte kind;

    public LayerBlock(ObservableValue value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object map(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ(((Number) value.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
