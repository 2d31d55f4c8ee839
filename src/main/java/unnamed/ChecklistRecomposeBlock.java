/*
 * Calls ContentCards.showChecklist again with the arguments saved at construction, as Compose asks
 * a restart block to do. It takes a composer and a changed value, but only the composer is used.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showChecklist (kind: which of its restart points). */
public final class ChecklistRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final Function2 onSaveWithConditions;
    public final ActionCallback onClose;
    /**
     * Held as Object and cast to ChecklistContent in invoke, so anything else here throws
     * ClassCastException there.
     */
    public final Object initial;
    public final ActionCallback onBack;
    public final int changed;
    public final byte kind;

    public ChecklistRecomposeBlock(ComposeScope scope, ConditionRequest request, ValueMapper onSave, Function2 onSaveWithConditions, ActionCallback onClose, Object initial, ActionCallback onBack, int changed, byte kind) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onSaveWithConditions = onSaveWithConditions;
        this.onClose = onClose;
        this.initial = initial;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // The saved flags are used, not changedArg; setting bit 0 (value 1) forces the restarted
        // call to run instead of skipping.
        int flags = Composer.updateChangedFlags(changed | 1);
        ContentCards.showChecklist(scope, request, onSave, onSaveWithConditions, onClose, (ChecklistContent) initial, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
