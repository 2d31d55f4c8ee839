/*
 * Routes text calls to UiTextKt.uiText and one show overload to material3 ProvideTextStyle. The
 * text-taking show and render pass all twenty arguments straight to text, so the three names
 * behave alike. text resolves the defaults bits into concrete values before its single uiText
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * material3 Text as the files call it: (text, modifier, color, autoSize, fontSize, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, style, composer, changed, changed1, defaults); a set bit of defaults (Text's own
 * parameter index) takes Text's default value.
 */
public final class SnackbarHost {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer,
            int changed, int changed1, int defaults) {
        // Each tested bit swaps its argument for a fixed value: color 16L, sizes and spacings 0L,
        // objects null, overflow 1, maxLines Integer.MAX_VALUE, minLines 1, and softWrap forced
        // true. For example, defaults 4100 (4 | 4096) gives color 16L and overflow 1, while the
        // rest come from the arguments. Bit 2 hands null to UiModifiers.unwrap. Bits 32 and 65536
        // match Text parameters this signature lacks, so they change nothing.
        UiTextKt.uiText(text, UiModifiers.unwrap((defaults & 2) != 0 ? null : modifier), (defaults & 4) != 0 ? 16L : color,
                (defaults & 16) != 0 ? 0L : fontSize, (defaults & 64) != 0 ? null : fontWeight,
                (defaults & 128) != 0 ? null : fontFamily, (defaults & 256) != 0 ? 0L : letterSpacing,
                (defaults & 512) != 0 ? null : textDecoration, (defaults & 1024) != 0 ? null : textAlign,
                (defaults & 2048) != 0 ? 0L : lineHeight, (defaults & 4096) != 0 ? 1 : overflow,
                (defaults & 8192) != 0 || softWrap, (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 32768) != 0 ? 1 : minLines, (defaults & 131072) != 0 ? null : style, (Composer) composer, 0, 0);
    }

    /** material3 ProvideTextStyle under this name: the content with the style (a TextStyle2) as its text style. */
    public static void show(InputEvent2 style, ComposableHost content, Composer composer, int changed) {
        // The cast throws ClassCastException for any InputEvent2 that is not a TextStyle2; content
        // and changed pass through as given.
        androidx.compose.material3.TextKt.ProvideTextStyle(((TextStyle2) style).real, content, composer, changed);
    }

    public static void show(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer,
            int changed, int changed1, int defaults) {
        // Keeps the argument order, so a defaults value means exactly what it means for text.
        text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, Object autoSize, long fontSize,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer,
            int changed, int changed1, int defaults) {
        // Delegates the same way as the text-taking show.
        text(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
