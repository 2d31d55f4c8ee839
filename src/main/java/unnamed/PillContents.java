package unnamed;

import com.sepamo.app.R;

/** The signed-out notice's button contents (ComposeContentLambda2 kind 3): the dismiss icon, "Sign in" and "Open settings". */
public final class PillContents {
    /** The icon button's Close icon: an icon button's content takes no scope (the trial notice's InsetsDefaults.buttonContent, a button row's, crashed here). */
    public static final ComposableHost dismissContent = IconResource.content(-1009151100,
            androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), R.string.action_close);
    public static final ComposableHost primaryContent = ResourceLabel.content(-1009151101, R.string.settings_sign_in);
    public static final ComposableHost secondaryContent = ResourceLabel.content(-1009151102, R.string.action_open_settings);

    private PillContents() {
    }
}
