package unnamed;

/** Foundation's scroll modifier and remembered scroll state under this holder's names (see ComposeUiHelpers2.verticalScroll). */
public final class ImageLambda2 {
    public static <T extends androidx.compose.ui.Modifier> T verticalScroll(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ComposeUiHelpers2.verticalScroll(m, state, vertical);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ComposeUiHelpers2.rememberScroll(composer);
    }
}
