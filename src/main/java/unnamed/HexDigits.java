package unnamed;

public abstract class HexDigits {
    public static final int ZERO;

    static {
        // ZERO is set in this block, so reading it initializes the class and runs the parse call.
        ZERO = 0;
        BuildersKt.parse("0123456789abcdef");
    }
}
