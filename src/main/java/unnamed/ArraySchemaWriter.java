/*
 * Fills a JSON array builder from a stored schema object, in one of two ways picked by the mode
 * byte. Mode 0 lists the schema's keys as string elements. Any other mode appends an array-typed
 * option wrapping the schema, and also builds a null-typed option.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ArraySchemaWriter implements Transformer {
    public final byte mode;
    public final JsonObject schema;

    public ArraySchemaWriter(JsonObject jsonObject, byte b) {
        this.mode = b;
        this.schema = jsonObject;
    }

    @Override
    public final Object map(Object obj) {
        JsonArrayBuilder builder = (JsonArrayBuilder) obj;
        // Only mode 0 is matched; every other byte value falls to the default branch.
        switch (this.mode) {
            case 0:
                // Keys are added in the object's own iteration order, one string primitive per
                // key. An empty schema adds nothing.
                for (String key : (Set<String>) this.schema.keySet()) {
                    builder.add(JsonElementKt.JsonPrimitive(key));
                }
                return Unit.INSTANCE;
            default:
                // Adds an array-of-schema option and a null option.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                ComposeErrors.putPrimitive("array", linkedHashMap, "type");
                linkedHashMap.put("items", this.schema);
                // For a schema {"type":"string"}, this yields
                // {"type":"array","items":{"type":"string"}}, which is appended directly to the
                // builder's element list.
                JsonObject arraySchema = new JsonObject(linkedHashMap);
                ArrayList elements = builder.elements;
                elements.add(arraySchema);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
                ComposeErrors.putPrimitive("null", linkedHashMap2, "type");
                // The null-typed map is not added here. It is handed to addObject together with
                // the same element list.
                ComposeErrors.addObject(linkedHashMap2, elements);
                return Unit.INSTANCE;
        }
    }
}
