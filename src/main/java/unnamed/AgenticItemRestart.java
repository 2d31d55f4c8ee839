/*
 * Keeps one conditionItem call's arguments so the composer can rerun it, passing them back with
 * the saved changed mask plus bit 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiHelpers.conditionItem (the agentic card) with the same arguments (its restart scope's block). */
public final class AgenticItemRestart implements Function2 {
    private final AgenticContent content;
    private final UiModifier modifier;
    private final ActionCallback onClick;
    private final int changed;

    public AgenticItemRestart(AgenticContent content, UiModifier modifier, ActionCallback onClick, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The composer is cast to UiComposer, and changedNow is not read; only the mask captured
        // at construction reaches conditionItem.
        AppUiHelpers.conditionItem(content, modifier, onClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
