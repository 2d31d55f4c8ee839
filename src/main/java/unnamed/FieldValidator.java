package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** The focus of the step card's name field: it takes the focus when the rename starts. */
public final class FieldValidator {
    public final FocusRequester requester = new FocusRequester();
}
