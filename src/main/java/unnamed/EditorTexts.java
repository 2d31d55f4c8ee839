package unnamed;

import com.sepamo.app.R;

/** ComposableBlock's form texts (R8 singleton lambdas): the place form's edit button and days field (kind 1), a card's buttons (kind 2), the pick menu's add entry (kind 3). */
public final class EditorTexts {
    public static final ComposableHost EDIT_BUTTON_LABEL = ResourceLabel.content(-1250040, R.string.action_edit);
    public static final ComposableHost NAME_FIELD_LABEL = ResourceLabel.text(-1250041, R.string.countdown_unit_days);
    public static final ComposableHost NAME_FIELD_SUPPORT = ResourceLabel.text(-1250042, R.string.acond_unused_days_support);
    public static final ComposableHost FIRST_BUTTON_LABEL = ResourceLabel.content(-1250043, R.string.content_add);
    public static final ComposableHost SECOND_BUTTON_LABEL = ResourceLabel.content(-1250044, R.string.action_edit);
    public static final ComposableHost THIRD_BUTTON_LABEL = ResourceLabel.content(-1250045, R.string.action_more);
    public static final ComposableHost DELETE_BUTTON_LABEL = ResourceLabel.content(-1250046, R.string.action_remove);
    public static final ComposableHost ADD_ENTRY_TEXT = ResourceLabel.text(-1250047, R.string.acontent_new_entry);
}
