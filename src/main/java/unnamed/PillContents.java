package unnamed;

import com.sepamo.app.R;

/** The signed-out notice's button contents (ComposeContentLambda2 kind 3): the dismiss icon, "Sign in" and "Open settings". */
public final class PillContents {
    /** The icon button's Close icon, as the trial notice's (InsetsDefaults.buttonContent). */
    public static final ComposableHost dismissContent = InsetsDefaults.buttonContent;
    public static final ComposableHost primaryContent = ResourceLabel.content(-1009151101, R.string.settings_sign_in);
    public static final ComposableHost secondaryContent = ResourceLabel.content(-1009151102, R.string.action_open_settings);

    private PillContents() {
    }
}
