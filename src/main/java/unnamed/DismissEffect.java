package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card rule editor's effect when the card it edits is gone (ConditionCards.ruleCard, kind 0):
 * runs the editor's back action once, leaving the editor.
 */
public final class DismissEffect implements Function2 {
    public final Action onBack;
    public final Object completion;
    public final byte kind;

    public DismissEffect(Action onBack, Object completion, byte kind) {
        this.onBack = onBack;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}
