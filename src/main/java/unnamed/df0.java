package unnamed;

/** R8 name of Color.Companion's colours and Color.copy(alpha) (see ColorValues; parts add members). */
public final class df0 {
    /** Color.Black, Color.White, Color.Unspecified. */
    public static final long b = ColorValues.BLACK, c = ColorValues.WHITE, g = ColorValues.UNSPECIFIED;

    private df0() {
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return ColorValues.withAlpha(alpha, color);
    }

    /** Color.toString(). */
    public static String h(long color) {
        return UiGraphicsKt.colorText(color);
    }
}
