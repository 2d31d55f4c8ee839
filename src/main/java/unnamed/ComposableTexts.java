/*
 * Builds the composable lambdas for fixed action labels, menu texts, menu icons and a mode-name
 * field once, when the class loads. Each one is made from an app string or a material icon.
 */
package unnamed;

import com.sepamo.app.R;

/** ComposableBlock's fixed contents (R8 singleton lambdas): button, menu and field texts and the menu icons. */
public final class ComposableTexts {
    /**
     * Keys count down from -1250001 to -1250011, one per constant; a new constant would take the
     * next number.
     */
    public static final ComposableHost FIRST_ACTION_LABEL = ResourceLabel.content(-1250001, R.string.action_edit);
    public static final ComposableHost SECOND_ACTION_LABEL = ResourceLabel.content(-1250002, R.string.action_remove);
    public static final ComposableHost THIRD_ACTION_LABEL = ResourceLabel.content(-1250003, R.string.action_close);
    /**
     * The menu texts reuse the edit and remove strings of the action labels above, but are built
     * with ResourceLabel.text rather than content.
     */
    public static final ComposableHost FIRST_MENU_TEXT = ResourceLabel.text(-1250004, R.string.action_edit);
    public static final ComposableHost SECOND_MENU_TEXT = ResourceLabel.text(-1250005, R.string.action_remove);
    /**
     * The menu icons are material's filled Edit and Delete vectors, read during class
     * initialization.
     */
    public static final ComposableHost FIRST_MENU_ICON = IconResource.content(-1250006,
            androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final ComposableHost SECOND_MENU_ICON = IconResource.content(-1250007,
            androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final ComposableHost CONVERSATION_ACTION_LABEL = ResourceLabel.content(-1250008, R.string.app_actions_open);
    public static final ComposableHost MODE_FIELD_LABEL = ResourceLabel.text(-1250009, R.string.acontent_mode_name);
    public static final ComposableHost MODE_FIELD_PLACEHOLDER = ResourceLabel.text(-1250010, R.string.acontent_mode_name_ph);
    public static final ComposableHost PLAN_ACTION_LABEL = ResourceLabel.content(-1250011, R.string.plan_edit);
}
