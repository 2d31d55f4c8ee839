/*
 * Keeps every argument of one ContentCards.showContentCard call so that the call can run again
 * later with the same values. Each time invoke runs, it wraps the raw composer it receives, works
 * out the changed flags from the stored value, repeats the call with all captured arguments, and
 * returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showContentCard. */
public final class ContentCardRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final Function2 onSaveWithConditions;
    public final ContentBase content;
    public final Set excluded;
    public final ActionCallback onBack;
    public final ActionKind type;
    public final ValueMapper onTypePicked;
    public final ActionCallback onDismiss;
    /**
     * The changed flags from the first call. invoke uses this stored value and ignores the
     * changedArg it is given.
     */
    public final int changed;

    public ContentCardRecomposeBlock(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose, Function2 onSaveWithConditions, ContentBase content, Set excluded, ActionCallback onBack, ActionKind type, ValueMapper onTypePicked, ActionCallback onDismiss, int changed) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onSaveWithConditions = onSaveWithConditions;
        this.content = content;
        this.excluded = excluded;
        this.onBack = onBack;
        this.type = type;
        this.onTypePicked = onTypePicked;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // Bit 0 is set before updateChangedFlags runs, so a stored 4 becomes 5 before it is
        // converted.
        int flags = Composer.updateChangedFlags(changed | 1);
        ContentCards.showContentCard(scope, request, onSave, onClose, onSaveWithConditions, content, excluded, onBack, type, onTypePicked, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
