package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of NetworkChoice.choiceCard: (composer, changed) composes the card again. */
public final class PickerContent implements Function2 {
    public final String title;
    public final String body;
    public final ActionCallback onClick;
    public final int changed;

    public PickerContent(String title, String body, ActionCallback onClick, int changed) {
        this.title = title;
        this.body = body;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        NetworkChoice.choiceCard(title, body, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
