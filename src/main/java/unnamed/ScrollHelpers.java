package unnamed;

/** Foundation's scroll modifier and remembered scroll state under this holder's names (see ComposeUiHelpers2.verticalScroll). */
public final class ScrollHelpers {
    public static <T extends androidx.compose.ui.Modifier> T verticalScroll(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return ComposeUiHelpers2.verticalScroll(m, state, vertical);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return ComposeUiHelpers2.rememberScroll(composer);
    }

    /** A text form's Save and Cancel button labels (ComposableBlock kind 22). */
    public static final ComposableHost SAVE_LABEL = ResourceLabel.content(-1250020, com.sepamo.app.R.string.action_save);
    public static final ComposableHost CANCEL_LABEL = ResourceLabel.content(-1250021, com.sepamo.app.R.string.action_cancel);
}
