package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/** The home's graphicsLayer blocks; kind 0: the top bar follows the swipe-up drag offset. */
public final class ValueMapperImpl implements ValueMapper {
    public final MutableFloatState offset;
    public final byte kind;

    public ValueMapperImpl(MutableFloatState offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        ((GraphicsLayerScope) value).setTranslationY(offset.getFloatValue());
        return Unit.INSTANCE;
    }
}
