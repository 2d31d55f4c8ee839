package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;

/** Fills a JSON array from a map. Kind 0: every key, in the map's order (an object schema's "required"). */
public final class MapBlock implements BuilderAction {
    private final Map map;
    private final byte kind;

    public MapBlock(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonArrayBuilder array = (JsonArrayBuilder) builder;
        for (Object key : map.keySet()) {
            array.add(JsonElementKt.JsonPrimitive((String) key));
        }
        return Unit.INSTANCE;
    }
}
