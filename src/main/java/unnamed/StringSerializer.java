/*
 * Serializes plain strings through kotlinx.serialization. update writes the value with
 * encodeString, produce reads it back with decodeString, and getFlow reports the shared primitive
 * STRING descriptor. The value passed to update must be a String.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements StateProducer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final void update(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public final Object produce(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final ClassDescriptor getFlow() {
        return descriptor;
    }
}
