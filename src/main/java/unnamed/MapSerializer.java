/*
 * Serializer for JsonObject. Decoding reads a map from string keys to JsonElement values and wraps
 * it in a JsonObject. Encoding writes the object back through the same kind of key-value
 * serializer. Both directions first hand the decoder or encoder to a JSON helper.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import java.util.Map;

public final class MapSerializer implements StateProducer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

    @Override
    public final Object produce(Decoder decoder) {
        PlanUiHelpers.asJsonDecoder(decoder);
        KSerializer valueSerializer = JsonElement.Companion.serializer();
        // The decoded value is cast to Map and wrapped; a new key-value serializer is built on
        // every call.
        return new JsonObject((Map) new KeyValueSerializer(StringSerializer.INSTANCE, valueSerializer, (byte) 1).deserialize(decoder));
    }

    @Override
    public final ClassDescriptor getFlow() {
        return descriptor;
    }

    @Override
    public final void update(Encoder encoder, Object value) {
        JsonObject jsonObject = (JsonObject) value;
        jsonObject.getClass();
        PlanUiHelpers.requireJsonEncoder(encoder);
        new KeyValueSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer(), (byte) 1).update(encoder, jsonObject);
    }
}
