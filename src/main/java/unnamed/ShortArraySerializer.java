/*
 * Serializes short arrays element by element. Encoding calls encoder.f with the descriptor and
 * index before writing each of the first i shorts. Decoding reads one short per index and appends
 * it to a vc4 builder, which k seeds with an existing array and its length. n supplies an empty
 * array, h reports an array's length, and INSTANCE uses ShortDescriptors.DESCRIPTOR.
 */
package unnamed;

public final class ShortArraySerializer extends hs3 {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortDescriptors.DESCRIPTOR);

    @Override
    public final int h(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        return sArr.length;
    }

    @Override
    public final void j(dj0 decoder, int i, Object obj) {
        vc4 builder = (vc4) obj;
        builder.getClass();
        short decodeShort = decoder.p(this.b, i);
        IndexedSlot.increment(builder);
        builder.a[builder.b++] = decodeShort;
    }

    @Override
    public final Object k(Object obj) {
        short[] sArr = (short[]) obj;
        sArr.getClass();
        vc4 builder = new vc4();
        builder.a = sArr;
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object n() {
        return new short[0];
    }

    @Override
    public final void o(xj4 encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        encoder.getClass();
        sArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            short s = sArr[i2];
            encoder.f(this.b, i2);
            encoder.p(s);
        }
    }

    public ShortArraySerializer(StateProducer stateProducer) {
        super(stateProducer);
    }
}
