/*
 * Serializer for kotlin.Nothing, a type with no values: it exposes NothingSerialDescriptor, and
 * both decoding and encoding throw. It can describe the type but never carries data.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.NothingSerialDescriptor;

public final class NothingSerializer implements StateProducer {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final NothingSerialDescriptor descriptor;

   static {
      descriptor = NothingSerialDescriptor.INSTANCE;
   }

   @Override
   public Object produce(Decoder decoder) {
      throw new SerializationException("'kotlin.Nothing' does not have instances");
   }

   @Override
   public SerialDescriptor getFlow() {
      return descriptor;
   }

   @Override
   public void update(Encoder encoder, Object value) {
      ((Void) value).getClass();
      // A null value already fails at the getClass call above with NullPointerException, before
      // this throw.
      throw new SerializationException("'kotlin.Nothing' cannot be serialized");
   }
}
