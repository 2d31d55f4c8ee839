package unnamed;
import kotlinx.serialization.encoding.Encoder;

public final class StringSerializer implements StateProducer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public final void update(Encoder encoder, Object value) {
        encoder.writeString((String) value);
    }

    @Override
    public final Object produce(Continuation2 decoder) {
        return decoder.readString();
    }

    @Override
    public final ClassDescriptor getFlow() {
        return descriptor;
    }
}
