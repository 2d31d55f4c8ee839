package unnamed;

import com.sepamo.app.R;

/** A plan section's confirm and dismiss button labels (ComposableBlock kind 19). */
public final class DialogContents {
    public static final ComposableHost CONFIRM_LABEL = ResourceLabel.content(-1250031, R.string.action_done);
    public static final ComposableHost DISMISS_LABEL = ResourceLabel.content(-1250032, R.string.action_cancel);
}
