package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements StateProducer {
   public static final ba4 DESCRIPTOR;
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

   @Override
   public final Object produce(Decoder decoder) {
      JsonDecoder jsonDecoder = PlanUiHelpers.asJsonDecoder(decoder);
      JsonElement element = jsonDecoder.l();
      // Any other element kind is rejected. The input text appears in the message only when a
      // configuration flag allows it.
      if (!(element instanceof JsonPrimitive)) {
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
         String input = jsonDecoder.getJson().a.k ? PlannerUtils.abbreviateAround(element.toString(), -1).toString() : null;
         throw new ParsedText(PlannerUtils.buildJsonErrorMessage(-1, message, null, null, input));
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
      // JsonNull goes through NullSerializer; every other primitive must be a PrimitiveValue or
      // the cast throws.
      if (primitive instanceof JsonNull) {
         encoder.o(NullSerializer.INSTANCE, JsonNull.INSTANCE);
         return;
      }
      encoder.o(PrimitiveSerializer.INSTANCE, (PrimitiveValue) primitive);
   }

   static {
      // The serial name matches the JsonPrimitive type of kotlinx.serialization.
      DESCRIPTOR = WidgetPickerKt.createSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.OPEN, new SerialDescriptor[0]);
   }
}
