/*
 * Serializes floats with kotlinx.serialization. update writes any Number as a float, produce reads
 * one back, and getFlow returns the shared kotlin.Float descriptor.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements StateProducer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public ClassDescriptor getFlow() {
        return descriptor;
    }

    @Override
    public void update(Encoder encoder, Object obj) {
        // A Double or Integer is narrowed to float, and a non-Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }

    @Override
    public Object produce(Decoder decoder) {
        return decoder.decodeFloat();
    }
}
