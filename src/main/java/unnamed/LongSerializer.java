/*
 * Serializer for Long values. It reads with decodeLong, writes with encodeLong, and describes
 * itself with a primitive descriptor named kotlin.Long of kind LONG.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements StateProducer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG);

    @Override
    public final Object produce(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final ClassDescriptor getFlow() {
        return descriptor;
    }

    @Override
    public final void update(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed through longValue, so Integer 5 is encoded as 5L.
        encoder.encodeLong(((Number) value).longValue());
    }
}
