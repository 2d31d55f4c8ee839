package unnamed;

import androidx.compose.ui.Modifier;

/** foundation-layout's size modifiers under the name some files call them by (dp values as floats). */
public final class OffsetKt {
    private OffsetKt() {
    }

    public static <T extends Modifier> T height(Modifier m, float height) {
        return ModifierWeight.height(m, height);
    }

    public static <T extends Modifier> T size(Modifier m, float size) {
        return ModifierWeight.size(m, size);
    }

    /** Modifier.size(width, height). */
    public static <T extends Modifier> T widthAndHeight(Modifier m, float width, float height) {
        return ModifierWeight.size(m, width, height);
    }
}
