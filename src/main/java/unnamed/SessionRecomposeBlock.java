/*
 * Reruns ContentCards.showSession with the arguments captured when the block was built, so the
 * session card can be drawn again later with a fresh composer. The constructor stores every
 * argument once, and invoke reads them back unchanged, adapting only the composer and the change
 * flags, and returns Unit to its Kotlin caller.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ContentCards.showSession (kind: which of its restart points). */
public final class SessionRecomposeBlock implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onSave;
    public final ActionCallback onClose;
    public final SessionContent initial;
    public final ActionCallback onBack;
    public final boolean expanded;
    public final Function2 onSaveWithConditions;
    public final int changed;
    public final byte kind;

    public SessionRecomposeBlock(ComposeScope scope, ConditionRequest request, ValueMapper onSave, ActionCallback onClose, SessionContent initial, ActionCallback onBack, boolean expanded, Function2 onSaveWithConditions, int changed, byte kind) {
        this.scope = scope;
        this.request = request;
        this.onSave = onSave;
        this.onClose = onClose;
        this.initial = initial;
        this.onBack = onBack;
        this.expanded = expanded;
        this.onSaveWithConditions = onSaveWithConditions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The composer arrives as the platform androidx Composer and is wrapped by Composer.of
        // into the app's own Composer type that showSession takes.
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // Bit 0 is set on the captured flags so the rerun does not skip the card as unchanged.
        int flags = Composer.updateChangedFlags(changed | 1);
        ContentCards.showSession(scope, request, onSave, onClose, initial, onBack, expanded, onSaveWithConditions, composer, flags);
        return Unit.INSTANCE;
    }
}
