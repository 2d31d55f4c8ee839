/*
 * One Function2 class covers several Compose restart blocks and two picker confirm buttons. The
 * constructor that ran decides which fields are set, and invoke tests those fields to pick the
 * case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of NetworkChoice.choiceCard: (composer, changed) composes the card again; kind 2 restarts
 * AppUiHelpers.entryRow; kinds 5 and 6 are the add form's time and date pickers' confirm buttons (PickerConfirm).
 */
public final class PickerContent implements Function2 {
    public final String title;
    public final String body;
    public final ActionCallback onClick;
    public final int changed;
    public final PickerConfirm confirm;
    public final Entry entry;
    public final ActionCallback secondary;

    public PickerContent(String title, String body, ActionCallback onClick, int changed) {
        this.title = title;
        this.body = body;
        this.onClick = onClick;
        this.changed = changed;
        this.confirm = null;
        this.entry = null;
        this.secondary = null;
    }

    /** Kind 2: the restart block of AppUiHelpers.entryRow (a step action's chip). */
    public PickerContent(Entry entry, ActionCallback primary, ActionCallback secondary, int changed, byte kind) {
        this.title = null;
        this.body = null;
        this.onClick = primary;
        this.changed = changed;
        this.confirm = null;
        this.entry = entry;
        this.secondary = secondary;
    }

    /**
     * Kinds 5 and 6 build a PickerConfirm from first, second and open, so invoke only forwards to
     * it.
     */
    public PickerContent(Object first, Object second, MutableState2 open, byte kind) {
        this.title = null;
        this.body = null;
        this.onClick = null;
        this.changed = 0;
        this.confirm = new PickerConfirm(first, second, open, kind);
        this.entry = null;
        this.secondary = null;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only this class's third constructor sets confirm, and only the kind-2 one sets entry.
        // The first constructor leaves both null, so its calls fall through to choiceCard.
        if (confirm != null) {
            return confirm.invoke(composer, ignored);
        }
        if (entry != null) {
            // onClick carries the primary action here. changed | 1 forces the restarted row to
            // recompose rather than skip.
            AppUiHelpers.entryRow(entry, onClick, secondary, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        NetworkChoice.choiceCard(title, body, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
