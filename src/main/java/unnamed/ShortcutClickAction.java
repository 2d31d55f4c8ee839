package unnamed;

import kotlin.Unit;

/**
 * A shortcut row's click in the shortcut pick lists (ListItemContent): hands the shortcut's id to
 * onClick, which toggles it among the picked ids. kind tells the two lists apart (1 the first, 0
 * the full list); both hand on the same way.
 */
public final class ShortcutClickAction implements Action {
    public final ValueMapper onClick;
    public final Shortcut shortcut;
    public final byte kind;

    public ShortcutClickAction(ValueMapper onClick, Shortcut shortcut, byte kind) {
        this.onClick = onClick;
        this.shortcut = shortcut;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onClick.map(this.shortcut.id);
        return Unit.INSTANCE;
    }
}
