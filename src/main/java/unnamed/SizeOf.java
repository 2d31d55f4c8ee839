/*
 * Holds only static forwarders and cannot be instantiated. Each returns whatever ModifierWeight
 * gives for the same modifier and value, with no checks or state of its own.
 */
package unnamed;

/** foundation's size modifiers under this holder's names: heightOf/spacingOf = Modifier.height, widthOf = Modifier.width (see ModifierWeight). */
public final class SizeOf {
    private SizeOf() {
    }

    public static <T extends androidx.compose.ui.Modifier> T heightOf(androidx.compose.ui.Modifier modifier, float height) {
        return ModifierWeight.height(modifier, height);
    }

    /**
     * Makes the same call as heightOf, so the two names are interchangeable; the value sets a
     * height, not a width.
     */
    public static <T extends androidx.compose.ui.Modifier> T spacingOf(androidx.compose.ui.Modifier modifier, float height) {
        return ModifierWeight.height(modifier, height);
    }

    public static <T extends androidx.compose.ui.Modifier> T widthOf(androidx.compose.ui.Modifier modifier, float width) {
        return ModifierWeight.width(modifier, width);
    }
}
