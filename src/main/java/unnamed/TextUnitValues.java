package unnamed;

/** compose-ui TextUnit's packed parts: type (bits 32..39: 1 sp, 2 em) and value (low 32 bits, a float). */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
