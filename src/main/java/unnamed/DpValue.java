package unnamed;

/** A boxed Dp (Dp's box-impl): compared by its value, as Dp.compareTo does. */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}
