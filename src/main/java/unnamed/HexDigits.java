package unnamed;

public abstract class HexDigits {
    public static final int ZERO;

    static {
        // ZERO is set in this block, so reading it initializes the class and runs the encode call.
        ZERO = 0;
        kotlin.text.StringsKt.encodeToByteArray("0123456789abcdef");
    }
}
