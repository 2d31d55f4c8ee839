package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of NetworkChoice.choiceCard: (composer, changed) composes the card again; kinds 5 and
 * 6 are the add form's time and date pickers' confirm buttons (PickerConfirm).
 */
public final class PickerContent implements Function2 {
    public final String title;
    public final String body;
    public final ActionCallback onClick;
    public final int changed;
    public final PickerConfirm confirm;

    public PickerContent(String title, String body, ActionCallback onClick, int changed) {
        this.title = title;
        this.body = body;
        this.onClick = onClick;
        this.changed = changed;
        this.confirm = null;
    }

    public PickerContent(Object first, Object second, MutableState2 open, byte kind) {
        this.title = null;
        this.body = null;
        this.onClick = null;
        this.changed = 0;
        this.confirm = new PickerConfirm(first, second, open, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (confirm != null) {
            return confirm.invoke(composer, ignored);
        }
        NetworkChoice.choiceCard(title, body, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
