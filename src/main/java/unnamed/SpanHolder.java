package unnamed;

/** A text alignment (androidx TextAlign's value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) as TextKt.text takes it. */
public final class SpanHolder {
    public final int value;

    public SpanHolder(int value) {
        this.value = value;
    }
}
