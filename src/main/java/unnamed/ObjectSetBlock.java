package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Fills a JSON object from a schema's properties and its required names. Kind 10: every property
 * closed (strictObjectSchema); a property that was not required may also be null, since a closed
 * schema requires every property.
 */
public final class ObjectSetBlock implements BuilderAction {
    private final JsonObject properties;
    private final Set required;
    private final byte kind;

    public ObjectSetBlock(JsonObject properties, Set required, byte kind) {
        this.properties = properties;
        this.required = required;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        JsonObjectBuilder object = (JsonObjectBuilder) builder;
        for (Map.Entry<String, JsonElement> entry : properties.entrySet()) {
            JsonObject strict = PlanJsonSchemas.strictObjectSchema((JsonObject) entry.getValue());
            if (!required.contains(entry.getKey())) {
                JsonArrayBuilder options = new JsonArrayBuilder();
                options.add(strict);
                JsonObjectBuilder nullType = new JsonObjectBuilder();
                JsonFields.putString(nullType, "type", "null");
                options.add(nullType.build());
                JsonObjectBuilder nullable = new JsonObjectBuilder();
                nullable.put(options.build(), "oneOf");
                strict = nullable.build();
            }
            object.put(strict, entry.getKey());
        }
        return Unit.INSTANCE;
    }
}
