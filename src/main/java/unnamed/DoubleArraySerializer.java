/*
 * Serializer for double[] built on PrimitiveArraySerializer. Decoding fills a DoubleArrayBuffer
 * one element at a time, encoding writes each element after announcing its index, and empty
 * supplies a zero-length array. INSTANCE uses DoubleSerializer for the elements.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] store = (double[]) obj;
        store.getClass();
        return store.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        DoubleArrayBuffer builder = (DoubleArrayBuffer) obj;
        builder.getClass();
        double element = decoder.decodeDoubleElement(descriptor, index);
        // After IndexedSlot.increment, the element is stored at the current size and the size then
        // grows by one, so elements land in decode order.
        IndexedSlot.increment(builder);
        double[] array = builder.values;
        int size = builder.size;
        builder.size = size + 1;
        array[size] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] store = (double[]) obj;
        store.getClass();
        DoubleArrayBuffer builder = new DoubleArrayBuffer();
        builder.values = store;
        // The buffer adopts the given array itself and starts with a size equal to its length.
        builder.size = store.length;
        builder.setIndex(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int size) {
        double[] store = (double[]) obj;
        encoder.getClass();
        store.getClass();
        // Only the first size elements are written, and each beginElement call carries that
        // element's index.
        for (int i = 0; i < size; i++) {
            double element = store[i];
            encoder.beginElement(descriptor, i);
            encoder.writeDouble(element);
        }
    }
}
