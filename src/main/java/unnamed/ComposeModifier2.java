/*
 * Thin static forwarders: each method passes its modifier and number straight to the same-named
 * ModifierWeight method and returns that result, its type inferred from the caller's assignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers under another holder name; they hand on to ModifierWeight (dp values). */
public final class ComposeModifier2 {
    private ComposeModifier2() {
    }

    public static <T extends Modifier> T size(Modifier m, float size) {
        return ModifierWeight.size(m, size);
    }

    public static <T extends Modifier> T width(Modifier m, float width) {
        return ModifierWeight.width(m, width);
    }

    public static <T extends Modifier> T height(Modifier m, float height) {
        return ModifierWeight.height(m, height);
    }

    /**
     * The fraction goes on unchanged, with no range check here.
     */
    public static <T extends Modifier> T fillMaxWidth(Modifier m, float fraction) {
        return ModifierWeight.fillMaxWidth(m, fraction);
    }
}
