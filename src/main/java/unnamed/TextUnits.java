package unnamed;

/** ui's TextUnit on packed values (type in the high bits, float bits low; see UiUtilKt.packFloatBits): floatValue = TextUnit.value. */
public final class TextUnits {
    private TextUnits() {
    }

    public static float floatValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
