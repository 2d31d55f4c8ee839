/*
 * Captures the agentic condition card's scope, step line, callbacks and existing check target. On
 * invoke it calls ConditionCards.agenticConditionCard again with them and the composer it is
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the agentic (web check) condition card (kind 2): recomposes it with the same arguments. */
public final class StepRestartCallback implements Function2 {
    public final ComposeScope scope;
    public final Line line;
    public final ValueMapper onSave;
    public final Action onRemove;
    public final CheckTarget existing;
    public final Action onBack;
    public final int changed;
    /**
     * invoke does not branch on kind, so every instance redraws the same card.
     */
    public final byte kind;

    public StepRestartCallback(ComposeScope scope, Line line, ValueMapper onSave, Action onRemove, CheckTarget existing, Action onBack, int changed, byte kind) {
        this.scope = scope;
        this.line = line;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.existing = existing;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is not read. The card gets the flags captured at
        // construction, with their low bit set.
        ConditionCards.agenticConditionCard(scope, line, onSave, onRemove, existing, onBack, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
