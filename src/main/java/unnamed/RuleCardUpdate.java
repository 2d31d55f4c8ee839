/*
 * Keeps every argument of a ConditionCards.ruleCard call, so invoking it with a composer calls
 * ruleCard again with those same values. The second invoke argument is ignored, and Unit is
 * returned.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the card rule editor (ConditionCards.ruleCard; kinds 0 and 1): recomposes it with the same arguments. */
public final class RuleCardUpdate implements Function2 {
    public final ColumnScope scope;
    public final Line line;
    public final String rule;
    public final Transformer onSave;
    public final ActionCallback onRemove;
    public final ActionCallback onBack;
    public final int changed;
    public final byte kind;

    public RuleCardUpdate(ColumnScope scope, Line line, String rule, Transformer onSave, ActionCallback onRemove, ActionCallback onBack,
            int changed, byte kind) {
        this.scope = scope;
        this.line = line;
        this.rule = rule;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 sets bit 0 before updateChangedFlags adjusts the flags. The stored changed field
        // is never altered, so each rerun starts from the same flags.
        ConditionCards.ruleCard(scope, line, rule, onSave, onRemove, onBack, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
