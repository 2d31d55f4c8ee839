package unnamed;

public abstract class Colors {
    /**
     * Set once when Colors is initialized and never reassigned.
     */
    public static final Color DEFAULT_COLOR;

    static {
        // Makes sure Color is initialized first
        Color defaultInstance = Color.DEFAULT;
        DEFAULT_COLOR = HexDecoding.decodeHex("000000ffff");
    }
}
