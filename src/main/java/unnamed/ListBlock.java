package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;

/** Fills a JSON array from a list. Kind 2: each value as a JSON string. */
public final class ListBlock implements BuilderAction {
    private final List values;
    private final byte kind;

    public ListBlock(List values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonArrayBuilder array = (JsonArrayBuilder) builder;
        for (Object value : values) {
            array.add(JsonElementKt.JsonPrimitive((String) value));
        }
        return Unit.INSTANCE;
    }
}
