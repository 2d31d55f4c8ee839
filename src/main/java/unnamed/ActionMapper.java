package unnamed;

import kotlin.Unit;

/**
 * A switch's onCheckedChange that runs its action whatever the new value: kind 1 is the saved-spot
 * form's "save when a drive ends" switch, whose action (DriveEndsToggle) flips the state itself.
 */
public final class ActionMapper implements ValueMapper {
    public final Action action;
    public final byte kind;

    public ActionMapper(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object map(Object value) {
        ((Boolean) value).getClass();
        action.invoke();
        return Unit.INSTANCE;
    }
}
