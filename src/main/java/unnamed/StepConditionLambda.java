package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the date-rule (kind 3) and weekday (kind 1) cards: composes the card again with the same arguments, on the
 * composer it is handed, with the changed flags it was built with (low bit on). kind tells the call site apart.
 */
public final class StepConditionLambda implements Function2 {
    public final ComposeScope scope;
    public final ConditionRequest request;
    public final ValueMapper onResult;
    public final Action onComplete;
    public final StyleNode existing;
    public final Action onDismiss;
    public final int changed;
    public final byte kind;

    public StepConditionLambda(ComposeScope scope, ConditionRequest request, ValueMapper onResult, Action onComplete, StyleNode existing, Action onDismiss, int changed, byte kind) {
        this.scope = scope;
        this.request = request;
        this.onResult = onResult;
        this.onComplete = onComplete;
        this.existing = existing;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3:
                ConditionCards.showDateRuleCondition(scope, request, onResult, onComplete, (DateRuleCondition) existing, onDismiss, (Composer) composer, flags);
                break;
            default:
                ConditionCards.showWeekdayCondition(scope, request, onResult, onComplete, (BadgeNode) existing, onDismiss, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
