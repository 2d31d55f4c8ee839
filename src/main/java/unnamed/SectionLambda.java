package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: the planner conversation screen's top bar, PlannerPanel.OptionsMenu (back, history, a new conversation,
 * settings). The screen hands a new conversation on as onSubmit's null (onSubmit's text is a prompt to send).
 */
public final class SectionLambda implements Function2 {
    public final ActionCallback onBack;
    public final ValueMapper onSubmit;
    public final ActionCallback onHistory;
    public final ActionCallback onSettings;
    public final byte kind;

    public SectionLambda(ActionCallback onBack, ValueMapper onSubmit, ActionCallback onHistory, ActionCallback onSettings, byte kind) {
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onHistory = onHistory;
        this.onSettings = onSettings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ActionCallback onReset = () -> onSubmit.map(null);
        PlannerPanel.OptionsMenu(onBack, onHistory, onReset, onSettings, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
