/*
 * Adapts a kotlinx KSerializer to the StateProducer interface: produce decodes, update encodes and
 * getFlow gives the descriptor, each by calling the wrapped serializer directly with no work of
 * its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A real kotlinx KSerializer under the files' serializer name (StateProducer). */
public class SerializerAdapter implements StateProducer {
    public final KSerializer real;

    public SerializerAdapter(KSerializer real) {
        this.real = real;
    }

    @Override
    public Object produce(Decoder decoder) {
        return real.deserialize(decoder);
    }

    /**
     * The descriptor returned here is the wrapped serializer's, so it describes the same shape
     * that produce and update read and write.
     */
    @Override
    public SerialDescriptor getFlow() {
        return real.getDescriptor();
    }

    @Override
    public void update(Encoder encoder, Object obj) {
        real.serialize(encoder, obj);
    }
}
