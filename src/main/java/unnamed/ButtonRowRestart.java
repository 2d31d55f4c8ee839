package unnamed;

import kotlin.jvm.functions.Function2;

/** DialogButtonRow's (MathUtilUi) restart block. */
public final class ButtonRowRestart implements Function2 {
    private final int changed;
    private final Action onBack;
    private final Action onAction;

    public ButtonRowRestart(int changed, Action onBack, Action onAction) {
        this.changed = changed;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MathUtilUi.DialogButtonRow(onBack, onAction, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
