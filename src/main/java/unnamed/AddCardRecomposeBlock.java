/*
 * Holds one ContentCards.showAdd call's arguments so the composer can run that call again with
 * them; invoke wraps the raw composer it is given and passes the saved changed mask with bit 0
 * set.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showAdd (kind: which of its restart points). */
public final class AddCardRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final Object initial;
    public final ActionCallback onBack;
    public final int changed;
    public final byte kind;

    public AddCardRecomposeBlock(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose, Object initial, ActionCallback onBack, int changed, byte kind) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onClose = onClose;
        this.initial = initial;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int flags = Composer.updateChangedFlags(changed | 1);
        // initial is stored as Object and cast back here, so anything but an AddContentRequest or
        // null throws ClassCastException; changedArg is not read.
        ContentCards.showAdd(scope, request, onSave, onClose, (AddContentRequest) initial, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
