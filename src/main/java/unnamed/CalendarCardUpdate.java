package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the calendar condition card (kind 0): recomposes it with the same arguments. */
public final class CalendarCardUpdate implements Function2 {
    public final ColumnScope scope;
    public final Line line;
    public final Transformer onSave;
    public final ActionCallback onRemove;
    public final CalendarCondition draft;
    public final ActionCallback onBack;
    public final int changed;
    public final byte kind;

    public CalendarCardUpdate(ColumnScope scope, Line line, Transformer onSave, ActionCallback onRemove, CalendarCondition draft,
            ActionCallback onBack, int changed, byte kind) {
        this.scope = scope;
        this.line = line;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.draft = draft;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ConditionCards.calendarCard(scope, line, onSave, onRemove, draft, onBack, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
