package unnamed;

public abstract class Colors {
    /**
     * Set once when Colors is initialized and never reassigned.
     */
    public static final Color DEFAULT_COLOR;

    /** Color.Black as a packed color value (the vector icons' fill). */
    public static final long black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    static {
        // Makes sure Color is initialized first
        Color defaultInstance = Color.DEFAULT;
        DEFAULT_COLOR = HexDecoding.decodeHex("000000ffff");
    }
}
