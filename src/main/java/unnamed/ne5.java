package unnamed;

import androidx.compose.ui.Modifier;

/** R8 name of foundation's PaddingKt; hands on to ModifierExtensions (defaults masks as there; parts add members). */
public final class ne5 {
    private ne5() {
    }

    /** padding(paddingValues). */
    public static <T extends Modifier> T D(Modifier m, androidx.compose.foundation.layout.PaddingValues padding) {
        return ModifierExtensions.padding(m, padding);
    }

    /** padding(all). */
    public static <T extends Modifier> T E(Modifier m, float all) {
        return ModifierExtensions.padding(m, all);
    }

    /** padding(horizontal, vertical). */
    public static <T extends Modifier> T F(Modifier m, float horizontal, float vertical) {
        return ModifierExtensions.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static <T extends Modifier> T G(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom). */
    public static <T extends Modifier> T H(Modifier m, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(m, start, top, end, bottom, 0);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static <T extends Modifier> T I(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }

    /** PaddingValues(horizontal, vertical = 0) with defaults (1 horizontal). */
    public static te3 j(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new te3(h, 0f, h, 0f);
    }

    /** PaddingValues.calculateEndPadding / calculateStartPadding(layoutDirection) (dp). */
    public static float r(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(padding, layoutDirection);
    }

    public static float s(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(padding, layoutDirection);
    }
}
