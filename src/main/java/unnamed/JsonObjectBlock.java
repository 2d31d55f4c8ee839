package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Fills a JSON array from a schema object. Kind 0: the object's keys (a closed schema's "required").
 * Kind 1: the options of a nullable list: an array of the schema, or null.
 */
public final class JsonObjectBlock implements BuilderAction {
    private final JsonObject schema;
    private final byte kind;

    public JsonObjectBlock(JsonObject schema, byte kind) {
        this.schema = schema;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonArrayBuilder array = (JsonArrayBuilder) builder;
        if (kind == 0) {
            for (String key : schema.keySet()) {
                array.add(JsonElementKt.JsonPrimitive(key));
            }
        } else {
            array.add(PlanJsonSchemas.arraySchema(schema, null));
            JsonObjectBuilder nullType = new JsonObjectBuilder();
            JsonFields.putString(nullType, "type", "null");
            array.add(nullType.build());
        }
        return Unit.INSTANCE;
    }
}
