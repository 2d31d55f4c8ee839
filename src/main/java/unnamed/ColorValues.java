/*
 * Holds Compose colour constants as packed longs, plus a boxed colour whose equality, hash and
 * text all come from its packed value. The static alpha, channel and text helpers hand the packed
 * long to UiGraphicsKt.
 */
package unnamed;

/**
 * Compose's Color as the files hold it: a boxed packed colour (field value) and Color.Companion's
 * constants under the files' names (sRGB colours pack as argb << 32; Unspecified is 16). The int
 * fields are Compose's stability markers (0).
 */
public final class ColorValues {
    /**
     * The top 32 bits hold argb 0xFF000000 and the low 32 bits are zero.
     */
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;
    /**
     * Every one of these names is the same packed black.
     */
    public static final long black = BLACK, b = BLACK, BASE = BLACK, DEFAULT = BLACK, defaultColor = BLACK,
            defaultFill = BLACK, DEFAULT_BRUSH = BLACK, DEFAULT_FILL = BLACK;
    /** ImageVector's default tint: none. */
    public static final long defaultTint = UNSPECIFIED;
    public static final int flag = 0, marker = 0, UNSET = 0, stability = 0, index = 0, h = 0;

    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return UiGraphicsKt.colorWithAlpha(alpha, color);
    }

    /**
     * withAlpha, b and copyWithAlpha make the same call, so they agree for every input.
     */
    public static long b(float alpha, long color) {
        return UiGraphicsKt.colorWithAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return UiGraphicsKt.colorWithAlpha(alpha, color);
    }

    public static float alphaOf(long color) {
        return UiGraphicsKt.colorAlpha(color);
    }

    public static float red(long color) {
        return UiGraphicsKt.colorRed(color);
    }

    public static float green(long color) {
        return UiGraphicsKt.colorGreen(color);
    }

    public static float blue(long color) {
        return UiGraphicsKt.colorBlue(color);
    }

    public static String toText(long color) {
        return UiGraphicsKt.colorText(color);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another ColorValues with the same packed long; a bare Long never compares
        // equal.
        return other instanceof ColorValues && ((ColorValues) other).value == value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves together with xor, which keeps it consistent
        // with equals on value.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return UiGraphicsKt.colorText(value);
    }
}
