/*
 * Static bridges between the files' Modifier type and foundation's window-insets API, which pads
 * content away from system bars and cutouts.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** foundation window-insets padding: insetsPadding(m, insets) = windowInsetsPadding; safeContent(composer) = WindowInsets.safeContent. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    public static <T extends androidx.compose.ui.Modifier> T insetsPadding(androidx.compose.ui.Modifier m, WindowInsets insets) {
        // m is unwrapped to a real Modifier, padded, then wrapped back to the caller's type T.
        return UiModifiers.wrap(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(UiModifiers.unwrap(m), insets));
    }

    public static WindowInsets safeContent(androidx.compose.runtime.Composer composer) {
        // Reads composition locals through the composer, so it only works during composition; 0 is
        // the changed mask.
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getSafeContent(WindowInsets.Companion, composer, 0);
    }
}
