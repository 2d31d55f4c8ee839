package unnamed;

import kotlin.Unit;

/**
 * The home card editor's save (AppStepActions.NotificationPicker's e2 kind 2 and bs0 kind 3; DispatchLambda's kind 2, moved here): the card becomes the step's home
 * card under the label (the edited span's id, or a new one) with the priority the state holds, handed to onAction.
 */
public final class SpanContentSave implements ValueMapper {
    private final Object primary;
    private final Object secondary;
    private final Object tertiary;

    public SpanContentSave(String label, Transformer onAction, MutableState2 changeState) {
        this.primary = label;
        this.secondary = onAction;
        this.tertiary = changeState;
    }

    @Override
    public Object map(Object obj) {
        Transformer onAction = (Transformer) this.secondary;
        String label = (String) this.primary;
        MutableState2 changeState = (MutableState2) this.tertiary;
        ContentBase content = (ContentBase) obj;
        // getClass() throws NullPointerException on null, so a null argument fails here
        // rather than later.
        content.getClass();
        // The change value is read when this runs, not when this object is built.
        onAction.map(new HomeScreenNotificationAction(label, (NotificationPriority) changeState.getValue(), content));
        return Unit.INSTANCE;
    }
}
