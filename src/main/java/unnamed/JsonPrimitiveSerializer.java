/*
 * Serializer for kotlinx JsonPrimitive values, used with JSON encoders and decoders. Decoding
 * reads a whole JSON element and accepts it only if it is a primitive. Encoding sends JsonNull
 * through the null serializer and every other primitive through JsonPrimitive's own serializer.
 * One INSTANCE and one descriptor named after JsonPrimitive are shared.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class JsonPrimitiveSerializer implements StateProducer {
   public static final SerialDescriptor DESCRIPTOR;
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

   @Override
   public final Object produce(Decoder decoder) {
      JsonDecoder jsonDecoder = PlanUiHelpers.asJsonDecoder(decoder);
      JsonElement element = jsonDecoder.decodeJsonElement();
      // Any other element kind is rejected. The message carries the element's text, abbreviated
      // when it is long.
      if (!(element instanceof JsonPrimitive)) {
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
         String input = element.toString();
         // Offset -1 ties the error to no position in the input, and the element's text is
         // attached as the input.
         throw JsonExceptionsKt.JsonDecodingException(-1, message, input);
      }
      return (JsonPrimitive) element;
   }

   @Override
   public final SerialDescriptor getFlow() {
      return DESCRIPTOR;
   }

   @Override
   public final void update(Encoder encoder, Object value) {
      JsonPrimitive primitive = (JsonPrimitive) value;
      PlanUiHelpers.requireJsonEncoder(encoder);
      // JsonNull is split off here so that it is written by the null serializer.
      if (primitive instanceof JsonNull) {
         encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
         return;
      }
      JsonPrimitive.Companion.serializer().serialize(encoder, primitive);
   }

   static {
      // Declared as a STRING primitive kind with no element descriptors.
      DESCRIPTOR = WidgetPickerKt.createSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0]);
   }
}
