/*
 * Gives foundation-layout padding under several names, each handing straight on to
 * ModifierExtensions.padding with its arguments unchanged. The number of float arguments (one, two
 * or four) decides which ModifierExtensions.padding overload is reached, and a mask, where
 * present, is passed through as given. alwaysIcon only returns LayoutHelpers.alwaysIcon.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's padding modifiers under the names these files call them by (-> ModifierExtensions; mask = the real $default bits). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static <T extends Modifier> T paddingAll(Modifier m, float all) {
        return ModifierExtensions.padding(m, all);
    }

    /**
     * Same call as the maskless paddingSymmetric, so either name gives identical results.
     */
    public static <T extends Modifier> T paddingHorizontalVertical(Modifier m, float horizontal, float vertical) {
        return ModifierExtensions.padding(m, horizontal, vertical);
    }

    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return ModifierExtensions.padding(m, horizontal, vertical);
    }

    /**
     * paddingSymmetric with a mask, paddingAxes and paddingWithMask are the same call, mask
     * included.
     */
    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    public static <T extends Modifier> T paddingAxes(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    public static <T extends Modifier> T paddingWithMask(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    /**
     * Passes mask 0, so no side is defaulted and all four given values apply; for example,
     * padding(m, 4, 0, 4, 8) pads start 4, end 4 and bottom 8.
     */
    public static <T extends Modifier> T padding(Modifier m, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(m, start, top, end, bottom, 0);
    }

    public static <T extends Modifier> T padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }

    /**
     * Same as padding with a mask; a side whose bit is set falls back to its default of 0.
     */
    public static <T extends Modifier> T paddingSides(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }

    /** The "always" condition icon some rows show (LayoutHelpers.alwaysIcon). */
    public static IconResource alwaysIcon() {
        return LayoutHelpers.alwaysIcon();
    }
}
