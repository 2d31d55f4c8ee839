package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The restart block of ComposeHelpers.renderStatusRow: runs it again with the captured arguments. */
public final class StatusRowLambda implements Function2 {
    public final TaskContent item;
    public final NodeAction action;
    public final Integer countdown;
    public final Action first;
    public final Action second;
    public final Action onUndo;
    public final ValueMapper onTimeout;
    public final ComposeModifier modifier;
    public final int changed;

    public StatusRowLambda(TaskContent item, NodeAction action, Integer countdown, Action first, Action second, Action onUndo, ValueMapper onTimeout, ComposeModifier modifier, int changed) {
        this.item = item;
        this.action = action;
        this.countdown = countdown;
        this.first = first;
        this.second = second;
        this.onUndo = onUndo;
        this.onTimeout = onTimeout;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHelpers.renderStatusRow(this.item, this.action, this.countdown, this.first, this.second, this.onUndo, this.onTimeout, this.modifier, (Composer) obj, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
