package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx.serialization.json's JsonElementKt under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class r92 {
    private r92() {
    }

    /** JsonElement.jsonObject. */
    public static JsonObject h(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** JsonElement.jsonPrimitive. */
    public static JsonPrimitive i(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** JsonPrimitive.int. */
    public static int e(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    /** JsonPrimitive.long. */
    public static long j(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    /** JsonPrimitive.long (throws NumberFormatException when the content is no long). */
    public static long k(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    /** JsonPrimitive(value: Number). */
    public static JsonPrimitive a(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
