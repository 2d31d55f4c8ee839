package unnamed;

/** Foundation's scroll modifier and remembered scroll state under this holder's names (see ComposeUiHelpers2.verticalScroll). */
public final class ScrollSupport {
    public static <T extends androidx.compose.ui.Modifier> T scroll(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ComposeUiHelpers2.verticalScroll(m, state, vertical);
    }

    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return ComposeUiHelpers2.rememberScroll(composer);
    }
}
