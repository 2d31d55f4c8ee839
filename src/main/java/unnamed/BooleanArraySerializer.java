/*
 * Abstract kotlinx.serialization serializer for boolean arrays. encode opens a child encoder for
 * the array descriptor, which is built from the producer's flow, writes each element with its
 * index, and then closes the child. decode delegates to readFrom. Iterating through
 * collectionIterator is blocked to avoid boxing, so all writing goes through writeArrayContents.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Iterator;

public abstract class BooleanArraySerializer extends CollectionStateBase {
    public final ArrayDescriptor serializer;

    public BooleanArraySerializer(StateProducer producer) {
        super(producer);
        // Fails with NullPointerException on a null producer before its flow is read.
        producer.getClass();
        this.serializer = new ArrayDescriptor(producer.getFlow());
    }

    @Override
    public final Object decode(Decoder continuation) {
        return readFrom(continuation);
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.serializer;
    }

    @Override
    public final void encode(Encoder encoder, Object value) {
        int size = sizeOf(value);
        ArrayDescriptor serializer = this.serializer;
        Encoder child = encoder.a(serializer);
        writeArrayContents(child, value, size);
        child.r(serializer);
    }

    @Override
    public final Object createBuilder() {
        // The builder starts from an empty boolean array passed through toBuilder.
        return (IndexedSlot) toBuilder(createEmptyArray());
    }

    @Override
    public final Iterator collectionIterator(Object value) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    public Object createEmptyArray() {
        return new boolean[0];
    }

    /**
     * Writes only the first size entries, so size must not exceed the array length.
     */
    public void writeArrayContents(Encoder encoder, Object value, int size) {
        boolean[] values = (boolean[]) value;
        encoder.getClass();
        values.getClass();
        for (int index = 0; index < size; index++) {
            boolean item = values[index];
            encoder.f(this.serializer, index);
            encoder.encodeBoolean(item);
        }
    }
}
