package unnamed;

import okio.ByteString;

public abstract class Colors {
    /**
     * Set once when Colors is initialized and never reassigned.
     */
    public static final ByteString DEFAULT_COLOR;

    /** Color.Black as a packed color value (the vector icons' fill). */
    public static final long black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000);

    static {
        // Makes sure Color is initialized first
        ByteString defaultInstance = ByteString.EMPTY;
        DEFAULT_COLOR = ByteString.decodeHex("000000ffff");
    }
}
