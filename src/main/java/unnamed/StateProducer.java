/*
 * Adapter that lets implementations supply produce, getFlow and update instead of KSerializer's
 * own methods. deserialize, getDescriptor and serialize forward to those three one-to-one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface StateProducer extends KSerializer {
    Object produce(Decoder decoder);

    SerialDescriptor getFlow();

    void update(Encoder encoder, Object obj);

    default Object deserialize(Decoder decoder) {
        return produce(decoder);
    }

    default SerialDescriptor getDescriptor() {
        return getFlow();
    }

    default void serialize(Encoder encoder, Object value) {
        update(encoder, value);
    }
}
