/*
 * Holds the arguments of one ConditionChip call so that the restart scope ConditionChip registers
 * can draw the chip again with them. invoke casts its first argument to the composer and ignores
 * the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ConditionChips.ConditionChip with the same arguments (its restart scope's block). */
public final class ConditionChipRestart implements Function2 {
    private final String text;
    private final boolean selected;
    private final Action onClick;
    private final java.util.Set tagNames;
    private final ComposeModifier modifier;
    private final int changed;
    public ConditionChipRestart(String text, boolean selected, Action onClick, java.util.Set tagNames, ComposeModifier modifier, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.tagNames = tagNames;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // OR-ing in bit 0 makes ConditionChip's shouldExecute call run the body even when every
        // argument slot reads unchanged.
        ConditionChips.ConditionChip(text, selected, onClick, tagNames, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
