package unnamed;

/** androidx Measurable (R8 names: e = measure; f/W/X/O = min height, min width, max height, max width intrinsics; a UiMeasurable). */
public interface qt2 extends MeasurableItem {
    oj3 e(long constraints);

    int f(int width);

    int W(int height);

    int X(int width);

    int O(int height);
}
