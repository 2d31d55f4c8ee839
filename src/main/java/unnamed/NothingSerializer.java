package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements Serializer3 {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final NothingDescriptor descriptor;

   static {
      descriptor = NothingDescriptor.INSTANCE;
   }

   @Override
   public Object produce(Decoder decoder) {
      // Decoding always throws, since this type has no values.
      throw new SerializationFailure("'kotlin.Nothing' does not have instances");
   }

   @Override
   public Descriptor getFlow() {
      return descriptor;
   }

   @Override
   public void update(Encoder encoder, Object value) {
      ((Void) value).getClass();
      throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
   }
}
