/*
 * Builds foundation size and fill modifiers under the names other files call. Every method unwraps
 * the incoming modifier, applies one UiModifierFns builder, and wraps the result with
 * UiModifiers.wrap, so the generic return type is whatever the caller assigns it to. The static
 * fields hold a single full-size modifier built from Modifier.Companion. The mask-taking range
 * methods turn each set bit into a NaN bound, which Compose reads as an unspecified Dp.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Foundation's size modifiers under the names the files call (UiModifierFns does the dp work);
 * ranges take (min, max, defaults: 1 min, 2 max, a defaulted bound unspecified). The result is the
 * caller's modifier name (see UiModifiers.wrap).
 */
public final class ModifierWeight {
    /**
     * Built once at class initialisation with fraction 1, so it fills all of both dimensions; the
     * three aliases below refer to this same instance.
     */
    public static final UiModifiers fillMaxSize = UiModifiers.wrap(UiModifierFns.fillSize(Modifier.Companion, 1f));
    public static final UiModifiers fillSize = fillMaxSize;
    public static final UiModifiers fillMaxSizeModifier = fillMaxSize;
    public static final UiModifiers FILL_MAX_SIZE = fillMaxSize;

    public static <T extends Modifier> T fillMaxWidth(Modifier m, float fraction) {
        return UiModifiers.wrap(UiModifierFns.fillWidth(UiModifiers.unwrap(m), fraction));
    }

    /**
     * Identical to fillMaxWidth, and so is fillWeight below: it fills width by fraction and sets
     * no row or column weight.
     */
    public static <T extends Modifier> T fillWidth(Modifier m, float fraction) {
        return UiModifiers.wrap(UiModifierFns.fillWidth(UiModifiers.unwrap(m), fraction));
    }

    public static <T extends Modifier> T fillWeight(Modifier m, float fraction) {
        return UiModifiers.wrap(UiModifierFns.fillWidth(UiModifiers.unwrap(m), fraction));
    }

    public static <T extends Modifier> T fillMaxHeight(Modifier m, float fraction) {
        return UiModifiers.wrap(UiModifierFns.fillHeight(UiModifiers.unwrap(m), fraction));
    }

    public static <T extends Modifier> T fillMaxSize(Modifier m, float fraction) {
        return UiModifiers.wrap(UiModifierFns.fillSize(UiModifiers.unwrap(m), fraction));
    }

    public static <T extends Modifier> T size(Modifier m, float size) {
        // The single value serves as both width and height, so size(m, 24) gives a 24 by 24 box.
        return UiModifiers.wrap(UiModifierFns.sizeOf(UiModifiers.unwrap(m), size, size));
    }

    public static <T extends Modifier> T size(Modifier m, float width, float height) {
        return UiModifiers.wrap(UiModifierFns.sizeOf(UiModifiers.unwrap(m), width, height));
    }

    public static <T extends Modifier> T width(Modifier m, float width) {
        return UiModifiers.wrap(UiModifierFns.widthOf(UiModifiers.unwrap(m), width));
    }

    public static <T extends Modifier> T height(Modifier m, float height) {
        return UiModifiers.wrap(UiModifierFns.heightOf(UiModifiers.unwrap(m), height));
    }

    public static <T extends Modifier> T requiredHeight(Modifier m, float height) {
        return UiModifiers.wrap(UiModifierFns.requiredHeightOf(UiModifiers.unwrap(m), height));
    }

    public static <T extends Modifier> T widthIn(Modifier m, float min, float max, int mask) {
        // Bit 1 drops min and bit 2 drops max. For example, widthIn(m, 8, 200, 1) passes (NaN,
        // 200), mask 3 passes (NaN, NaN), and mask 0 keeps (8, 200).
        return UiModifiers.wrap(UiModifierFns.widthRange(UiModifiers.unwrap(m), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    public static <T extends Modifier> T heightIn(Modifier m, float min, float max, int mask) {
        return UiModifiers.wrap(UiModifierFns.heightRange(UiModifiers.unwrap(m), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /**
     * Identical to heightIn: it bounds both ends of the height, not only the minimum.
     */
    public static <T extends Modifier> T minHeight(Modifier m, float min, float max, int mask) {
        return UiModifiers.wrap(UiModifierFns.heightRange(UiModifiers.unwrap(m), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }


    /** fillMaxWidth(fraction) under the shrunk names most files use it by (weight, e). */
    public static <T extends Modifier> T weight(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    public static <T extends Modifier> T e(Modifier m, float fraction) {
        return fillMaxWidth(m, fraction);
    }

    /** heightIn(min, max). */
    public static <T extends Modifier> T h(Modifier m, float min, float max) {
        // There is no mask here, so both bounds pass as given; a caller that wants one side open
        // must pass NaN for it.
        return UiModifiers.wrap(UiModifierFns.heightRange(UiModifiers.unwrap(m), min, max));
    }

    /** size(size). */
    public static <T extends Modifier> T n(Modifier m, float size) {
        return size(m, size);
    }

    /** widthIn(max = max) as the R8 default form calls it: mask bit 1 leaves min unset. */
    public static <T extends Modifier> T widthIn(Modifier m, float max, int mask) {
        // Bit 1 is always forced on, so the 0.0F never reaches the builder. For example,
        // widthIn(m, 300, 0) becomes widthIn(m, 0, 300, 1), which passes (NaN, 300). A caller's
        // bit 2 would still drop max.
        return widthIn(m, 0.0F, max, mask | 1);
    }
}
