/*
 * Offers the same seven forwarding methods as Sizes but no fill-size constant. Each passes its
 * modifier and value straight to ModifierWeight, and fillMaxWidth, fillWidth and e share one
 * target, so they are interchangeable.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Foundation's size modifiers under this holder's names (see ModifierWeight). */
public final class Sizing {
    /**
     * fraction is not checked here; any range rule belongs to ModifierWeight.fillMaxWidth.
     */
    public static <T extends Modifier> T fillMaxWidth(Modifier m, float fraction) {
        return ModifierWeight.fillMaxWidth(m, fraction);
    }

    public static <T extends Modifier> T fillWidth(Modifier m, float fraction) {
        return ModifierWeight.fillMaxWidth(m, fraction);
    }

    public static <T extends Modifier> T e(Modifier m, float fraction) {
        return ModifierWeight.fillMaxWidth(m, fraction);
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

    public static <T extends Modifier> T heightIn(Modifier m, float min, float max, int mask) {
        return ModifierWeight.heightIn(m, min, max, mask);
    }
}
