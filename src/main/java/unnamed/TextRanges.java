package unnamed;

/** compose-ui TextRange's packed ends (start in the high 32 bits, end in the low 32 bits). */
public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /** TextRange(start, end), packed. */
    public static long of(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** TextRange equality on packed values. */
    public static boolean same(long range, long other) {
        return range == other;
    }
}
