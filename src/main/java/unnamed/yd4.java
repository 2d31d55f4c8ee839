package unnamed;

import androidx.compose.ui.Modifier;

/** R8 name of foundation's SizeKt; hands on to ModifierWeight (parts add members, keep the Compose function in a comment). */
public final class yd4 {
    /** fillMaxSize(). */
    public static final UiModifiers c = ModifierWeight.fillMaxSize;

    private yd4() {
    }

    /** fillMaxHeight(fraction). */
    public static <T extends Modifier> T c(Modifier m, float fraction) {
        return ModifierWeight.fillMaxHeight(m, fraction);
    }

    /** fillMaxWidth(fraction). */
    public static <T extends Modifier> T e(Modifier m, float fraction) {
        return ModifierWeight.fillMaxWidth(m, fraction);
    }

    /** height(dp). */
    public static <T extends Modifier> T g(Modifier m, float height) {
        return ModifierWeight.height(m, height);
    }

    /** heightIn(min, max) with defaults (1 min, 2 max). */
    public static <T extends Modifier> T i(Modifier m, float min, float max, int mask) {
        return ModifierWeight.heightIn(m, min, max, mask);
    }

    /** size(dp). */
    public static <T extends Modifier> T n(Modifier m, float size) {
        return ModifierWeight.size(m, size);
    }

    /** width(dp). */
    public static <T extends Modifier> T r(Modifier m, float width) {
        return ModifierWeight.width(m, width);
    }

    /** widthIn(max = value) (mask 1: min left unspecified). */
    public static <T extends Modifier> T s(Modifier m, float max, int mask) {
        return ModifierWeight.widthIn(m, 0f, max, mask | 1);
    }

    /** wrapContentHeight(). */
    public static <T extends Modifier> T t(Modifier m) {
        return UiModifiers.wrap(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(UiModifiers.unwrap(m),
                androidx.compose.ui.Alignment.Companion.getCenterVertically(), false));
    }
}
