/*
 * Serializer for IntArrayHolder, a holder of an int[], built on Serializer22. Writing emits each
 * int as one element, and reading appends decoded ints to an IntArrayBuilder. INSTANCE uses
 * IntArrayDefault.INSTANCE as its element serializer.
 */
package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends Serializer22
{
  public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntArrayDefault.INSTANCE);

  public IntArraySerializer(KSerializer elementSerializer)
  {
    super(elementSerializer);
  }

  @Override
  public final int getSerializedSize(Object obj)
  {
    return ((IntArrayHolder)obj).values.length;
  }

  @Override
  public final void readFrom(Decoder decoder, int index, Object builder)
  {
    IntArrayBuilder arrayBuilder = (IntArrayBuilder)builder;
    // Decodes the element at index. growIfFull runs before the store so that count points at a
    // free slot, then count advances by one.
    int value = decoder.elementDecoder(serializer, index).decodeInt();
    PrimitiveArrayBuilder.growIfFull(arrayBuilder);
    arrayBuilder.array[arrayBuilder.count++] = value;
  }

  @Override
  public final Object toBuilder(Object obj)
  {
    int[] values = ((IntArrayHolder)obj).values;
    IntArrayBuilder builder = new IntArrayBuilder();
    // The builder starts on the holder's array with count equal to its length, so later reads
    // append after the existing values.
    builder.array = values;
    builder.count = values.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public final Object createEmptyArray()
  {
    return new IntArrayHolder(new int[0]);
  }

  @Override
  public final void writeArrayContents(Encoder encoder, Object values, int size)
  {
    int[] array = ((IntArrayHolder)values).values;
    // Only the first size ints are written; a size larger than the array throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++)
      encoder.elementEncoder(serializer, i).encodeInt(array[i]);
  }
}
