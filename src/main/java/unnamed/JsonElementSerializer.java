/*
 * Serializes any kotlinx JsonElement by dispatching on its concrete kind to the primitive, object
 * or array serializer. It deserializes by asking the JSON decoder for a whole element. Both paths
 * first pass the encoder or decoder through JsonCodecUtils.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class JsonElementSerializer implements StateProducer {

    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Descriptor named after JsonElement, whose contents come from DescriptorLambda case 28.
     */
    public static final GeneratedSerialDescriptor DESCRIPTOR = Serializer3.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", Start.END_PLACEHOLDER, new Descriptor[0], new DescriptorLambda((byte) 28));

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonCodecUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object jsonElement) {
        JsonElement value = (JsonElement) jsonElement;
        value.getClass();
        JsonCodecUtils.verify(encoder);
        if (value instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, value);
        } else if (value instanceof JsonObject) {
            encoder.encodeSerializableValue((kotlinx.serialization.KSerializer) JsonObjectSerializer.INSTANCE, value);
        } else if (value instanceof JsonArray) {
            encoder.encodeSerializableValue((kotlinx.serialization.KSerializer) JsonArraySerializer.INSTANCE, value);
        } else {
            // Any JsonElement subtype other than these three reaches the unreachable handler.
            ComposeFallback.unreachable();
        }
    }
}
